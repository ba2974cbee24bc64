/*
 * Shows CartFragment under a toolbar with a back arrow. While this screen lives, the static
 * MainActivity.cartCountView is swapped for this screen's edit toggle, and the previous view is
 * put back when the screen is destroyed.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.fragment.CartFragment;

/**
 * The cart, opened after adding a product. CartFragment takes its edit toggle from
 * MainActivity.cartCountView, so that points at this toolbar's toggle while this screen lives.
 */
public class ShopCartProductListActivity extends BaseActivity {

    private TextView mainEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart_product_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("购物车");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The old view is saved first so onDestroy can restore it; otherwise the static field
        // would keep pointing at this screen's view after it closes.
        mainEditText = MainActivity.cartCountView;
        // The swap happens before the fragment is added, so CartFragment already sees this
        // screen's toggle.
        MainActivity.cartCountView = (TextView) findViewById(R.id.cart_edit_text);
        // On recreation the fragment manager restores the existing CartFragment, and adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new CartFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The restore runs before super.onDestroy, so MainActivity gets its own view back before
        // this screen is torn down.
        MainActivity.cartCountView = mainEditText;
        super.onDestroy();
    }
}
