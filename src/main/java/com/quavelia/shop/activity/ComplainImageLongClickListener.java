/*
 * Shows the delete dialog on a long press only when the grid holds more than a single entry.
 * Returning false reports the press as not consumed.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class ComplainImageLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final ComplainActivity activity;

    ComplainImageLongClickListener(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        if(activity.imagePaths.size() > 1)
            activity.showDeleteDialog(position);
        return false;
    }
}
