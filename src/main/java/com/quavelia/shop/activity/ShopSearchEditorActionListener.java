/*
 * Starts a new product search when the keyboard's search action fires on the keyword field. Any
 * other editor action is left to default handling.
 */
package com.quavelia.shop.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

class ShopSearchEditorActionListener implements TextView.OnEditorActionListener {
    final ShopSearchActivity activity;

    ShopSearchEditorActionListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty keyword is rejected with a toast. Otherwise the keyword is stored, page is
            // reset to 0 and loading is set so results replace the old list, and then page 1 is
            // requested.
            if (!activity.keywordInput.getText().toString().equals("")) {
                activity.keyword = activity.keywordInput.getText().toString();
                activity.page = 0;
                activity.loading = true;
                activity.loadProducts(activity.page + 1, 8);
            } else {
                Toast.makeText(activity, "关键词不能为空", Toast.LENGTH_SHORT).show();
            }
            // Returning true consumes the search action, even when the keyword was empty.
            return true;
        }
        return false;
    }
}
