package com.quavelia.shop.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a share cell's icon and label views, so ShareGridAdapter does not look them up again when
 * it reuses the cell.
 */
class ShareViewHolder {

    ShareViewHolder(ShareGridAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;
    TextView label;
    final ShareGridAdapter adapter;
}
