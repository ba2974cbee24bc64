/*
 * Builds a fresh ImageView from the item_scan_image layout and starts loading the given URL into
 * it with the shared display options from MyApplication; the view is returned at once, before the
 * image arrives.
 */
package com.quavelia.shop.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;

public class ImageLoadHelper {
    
    public static ImageView createImageView(final Context context, final String url) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout
            .item_scan_image, null);
        ImageLoader.getInstance().displayImage(url, imageView, MyApplication.displayOptions);
        return imageView;
    }
    
}
