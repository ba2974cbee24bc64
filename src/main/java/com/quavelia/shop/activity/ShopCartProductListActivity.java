package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("购物车");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        TextView editText = new TextView(this);
        editText.setText("编辑");
        editText.setTextColor(getResources().getColor(R.color.white));
        editText.setPadding(0, 0, 30, 0);
        toolbar.addView(editText, new Toolbar.LayoutParams(Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        layout.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mainEditText = MainActivity.cartCountView;
        MainActivity.cartCountView = editText;
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new CartFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        MainActivity.cartCountView = mainEditText;
        super.onDestroy();
    }
}
