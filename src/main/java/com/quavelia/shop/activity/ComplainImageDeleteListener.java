/*
 * Removes the photo at the given grid position once the delete dialog is confirmed, but never the
 * add tile. When a full set of three photos drops to two, the add tile is restored.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

import com.quavelia.shop.R;

class ComplainImageDeleteListener implements android.content.DialogInterface.OnClickListener {
    final ComplainActivity activity;
    final int position;

    ComplainImageDeleteListener(ComplainActivity complainActivity, int position) {
        activity = complainActivity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // For example, [a, b, c] with position 1 becomes [a, c], and then the add tile is
        // appended. [a, add] with position 0 becomes [add], and the add tile at a position is left
        // in place.
        if((!((String) activity.imagePaths.get(position)).startsWith("drawable")) && activity.imagePaths.size() == 3 && !((String) activity.imagePaths.get(activity.imagePaths.size() - 1)).startsWith("drawable")) {
            activity.imagePaths.remove(position);
            if(activity.imagePaths.size() == 2)
                activity.imagePaths.add("drawable://" + R.drawable.picture_add);
        } else
            if(!((String) activity.imagePaths.get(position)).startsWith("drawable"))
                activity.imagePaths.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
