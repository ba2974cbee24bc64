/*
 * Renders exchangeable shop items from maps with the image, name, category, remark, points price,
 * money price and quantity. The home_image path is prefixed with a fixed server root and loaded by
 * the shared ImageLoader with MyApplication's display options. Text views are found once per
 * inflated row and reused through the holder in the tag.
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

public class ShopAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List shops;
    private Context context;

    /**
     * Stores the caller's list directly, so later edits to it appear once the adapter is notified
     * of the change.
     */
    public ShopAdapter(Context context, List shops){
        this.context = context;
        this.shops = shops;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so they are not stable when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopHolder holder = null;
        if (convertView == null) {
        	holder = new ShopHolder(this);
        	convertView = inflater.inflate(R.layout.shop_list_item, null);
        	holder.imageView = (ImageView) convertView.findViewById(R.id.shopPicImageView);
        	holder.shopNameText = (TextView)convertView.findViewById(R.id.shopTitleText);
        	holder.sortText = (TextView)convertView.findViewById(R.id.shopSortText);
        	holder.remarkText = (TextView)convertView.findViewById(R.id.shopRemarkText);
        	holder.moneyText = (TextView)convertView.findViewById(R.id.shopPriceText);
        	holder.scoreText = (TextView)convertView.findViewById(R.id.shopScoreText);
        	holder.numberText = (TextView)convertView.findViewById(R.id.shopNumberText);
            convertView.setTag(holder);
        }
        else{
        	holder = (ShopHolder)convertView.getTag();
        }
        // home_image, shop_name, sort1, remark, shop_score, shop_money and number must all be
        // present and non-null, or toString throws NullPointerException.
        Map map = (Map)shops.get(position);
        ImageLoader.getInstance().displayImage("http://203.0.113.10" + map.get("home_image").toString(), holder.imageView, MyApplication.displayOptions);
        holder.shopNameText.setText(map.get("shop_name").toString());
        holder.sortText.setText(map.get("sort1").toString());
       	holder.remarkText.setText(map.get("remark").toString());
       	// Nothing here is parsed, so values appear exactly as stored; a shop_money of "19.90"
       	// keeps its trailing zero and shows "¥19.90".
       	holder.scoreText.setText("积分：" + map.get("shop_score").toString());
        holder.moneyText.setText("¥" + map.get("shop_money").toString());
        holder.numberText.setText("X" + map.get("number").toString());
        return convertView;
    }
}
