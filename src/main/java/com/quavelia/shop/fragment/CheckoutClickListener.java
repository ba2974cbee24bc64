/*
 * Starts checkout from the cart. When any item is selected, it gathers the checked cart items and
 * opens the payment screen with them; otherwise it shows a prompt toast.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.OrderPayActivity;
import com.quavelia.shop.adapter.CartItemAdapter;
import com.quavelia.shop.base.ItemListHolder;

import java.util.ArrayList;
import java.util.List;

class CheckoutClickListener implements View.OnClickListener {
    final CartFragment fragment;

    CheckoutClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        List itemToPays = new ArrayList();
        if (fragment.selectedCount > 0) {
            // Check states are read by the same index as cartItems, so the adapter's state list
            // must stay parallel to the cart list; only entries whose state is true are sent.
            for (int i = 0; i < fragment.cartItems.size(); i++) {
                if ((Boolean) CartItemAdapter.getCheckStates().get(i)) {
                    itemToPays.add(fragment.cartItems.get(i));
                }
            }
            Intent intent = new Intent(fragment.getActivity(), OrderPayActivity.class);
            ItemListHolder holder = new ItemListHolder();
            holder.setItems(itemToPays);
            intent.putExtra("list",  holder);
            fragment.startActivity(intent);
            // Called right after startActivity so the slide animation applies to this transition.
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        } else {
            Toast.makeText(fragment.getActivity(), "请选选择要结算的物品", Toast.LENGTH_SHORT).show();
        }

    }
}
