/*
 * Opens the multi-image selector when the trailing add tile of the complaint image grid is tapped.
 * Tiles are told apart from photos by their "drawable" prefix.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

class ComplainImageClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ComplainActivity activity;

    ComplainImageClickListener(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if(activity.imagePaths.size() < 10) {
            if(position == activity.imagePaths.size() - 1 && ((String) activity.imagePaths.get(position)).startsWith("drawable")) {
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                // The allowed count shrinks as photos are added. With one photo plus the add tile
                // the size is 2, so 4 - 2 = 2 more may be picked, reaching three photos. The
                // result comes back under request code 1.
                intent.putExtra("max_select_count", 4 - activity.imagePaths.size());
                intent.putExtra("select_count_mode", 1);
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
