/*
 * Feeds the share popup's grid with one cell for each entry of popup.shareNames, showing the icon
 * at the same index of shareIcons; cells are reused through a ShareViewHolder kept in the view's
 * tag.
 */
package com.quavelia.shop.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavelia.shop.R;

class ShareGridAdapter extends BaseAdapter {

    ShareGridAdapter(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public int getCount() {
        // The count follows the names resource, so shareIcons needs at least as many entries;
        // SharePopupWindow sets eight icons.
        return popup.shareNames.length;
    }

    @Override
    public Object getItem(int position) {
        return popup.shareNames[position];
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder;
        // A new cell is inflated and its two child views are looked up once; a recycled cell gets
        // the same views back from its tag.
        if (convertView == null) {
            holder = new ShareViewHolder(this);
            convertView = LayoutInflater.from(popup.context).inflate(R.layout.layout_sharesdk_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.share_item_icon);
            holder.label = (TextView) convertView.findViewById(R.id.share_item_label);
            convertView.setTag(holder);
        } else {
            holder = (ShareViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(popup.shareIcons[position]);
        holder.label.setText(popup.shareNames[position]);
        return convertView;
    }

    final SharePopupWindow popup;
}
