package com.quavelia.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class ComplainImageLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final ComplainActivity activity;

    ComplainImageLongClickListener(ComplainActivity pComplainActivity) {
        activity = pComplainActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
        // A single remaining entry cannot be deleted; returning false leaves the long press
        // unconsumed.
        if(activity.imagePaths.size() > 1)
            activity.showDeleteDialog(i);
        return false;
    }
}
