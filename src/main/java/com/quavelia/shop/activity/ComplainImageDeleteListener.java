package com.quavelia.shop.activity;

import android.content.DialogInterface;

class ComplainImageDeleteListener implements android.content.DialogInterface.OnClickListener {
    final ComplainActivity activity;
    final int position;

    ComplainImageDeleteListener(ComplainActivity pComplainActivity, int i) {
        activity = pComplainActivity;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {

        // "drawable" entries are never removed. With three images and no trailing "drawable"
        // entry, a deletion re-appends one, e.g. [a,b,c] becomes [a,c,drawable].
        if((!((String) activity.imagePaths.get(position)).startsWith("drawable")) && activity.imagePaths.size() == 3 && !((String) activity.imagePaths.get(activity.imagePaths.size() - 1)).startsWith("drawable")) {
            activity.imagePaths.remove(position);
            if(activity.imagePaths.size() == 2)
                activity.imagePaths.add("drawable://2130837599");
        } else
            if(!((String) activity.imagePaths.get(position)).startsWith("drawable"))
                activity.imagePaths.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
