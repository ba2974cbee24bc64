/*
 * Fills cart rows from a list of maps with the product name, the install appointment time, handle
 * and size remarks, price, quantity and the product image. Each row is inflated once and its views
 * are found once. Later binds reuse them through the holder stored in the view tag.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;

import java.util.List;
import java.util.Map;

public class CartAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List carts;
    private Context context;

    /**
     * The list reference is stored as given; getCount and getView read it on every call, so its
     * current size and contents decide what the list shows.
     */
    public CartAdapter(Context context, List shops){
        this.context = context;
        this.carts = shops;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return carts.size();
    }

    @Override
    public Object getItem(int position) {
        return carts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when items are inserted or removed above a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartHolder holder = null;
        if (convertView == null) {
        	holder = new CartHolder(this);
        	convertView = inflater.inflate(R.layout.cart_list_time, null);
        	holder.imageView = (ImageView) convertView.findViewById(R.id.cartPicImageView);
        	holder.nameText = (TextView)convertView.findViewById(R.id.cartNameText);
        	holder.timeText = (TextView)convertView.findViewById(R.id.cartTimeText);
        	holder.handleText = (TextView)convertView.findViewById(R.id.cartHandleText);
        	holder.sizeText = (TextView)convertView.findViewById(R.id.cartSizeText);
        	holder.countText = (TextView)convertView.findViewById(R.id.cartCountText);
        	holder.priceText = (TextView)convertView.findViewById(R.id.cartPriceText);
            convertView.setTag(holder);
        }
        else{
        	holder = (CartHolder)convertView.getTag();
        }
        // Every key read below must be present with a non-null value, or toString throws
        // NullPointerException.
        Map map = (Map)carts.get(position);
        holder.nameText.setText(map.get("products_name").toString());
        holder.timeText.setText("预约安装时间：" + map.get("cart_orderTime").toString());
        // cart_remark1 is shown as the handle and cart_remark2 as the size; labels are prefixed to
        // the raw strings, so a cart_number of "2" reads "X2".
        holder.handleText.setText("把手：" + map.get("cart_remark1").toString());
        holder.sizeText.setText("尺寸：" + map.get("cart_remark2").toString());
        holder.priceText.setText("¥" + map.get("products_price").toString());
        holder.countText.setText("X" + map.get("cart_number").toString());
        // The home_image path is appended to a fixed server prefix and handed to the shared
        // ImageLoader with the app-wide display options from MyApplication.
        ImageLoader.getInstance().displayImage("http://203.0.113.10" + map.get("home_image").toString(), holder.imageView, MyApplication.displayOptions);
        return convertView;
    }
}
