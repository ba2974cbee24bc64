/*
 * Lists the products of one order with the name, the handle and size remarks, the install
 * appointment time, price, quantity and image. Rows are reused through a holder kept in the view
 * tag. A row whose home_image is empty shows the bundled default drawable instead of loading a
 * network image.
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

public class OrderDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List orders;
    private Context context;

    /**
     * The list comes first and the context second, the reverse of the other adapters in this
     * package, so callers must pass them in this order.
     */
    public OrderDetailAdapter(List shops, Context context){
        this.orders = shops;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailHolder holder = null;
        if (convertView == null) {
        	holder = new OrderDetailHolder(this);
        	convertView = inflater.inflate(R.layout.order_detail_list_item, null);
        	holder.imageView = (ImageView) convertView.findViewById(R.id.orderDetailImageView);
        	holder.nameText = (TextView)convertView.findViewById(R.id.orderDetailNameText);
        	holder.handleText = (TextView)convertView.findViewById(R.id.orderDetailHandleText);
        	holder.sizeText = (TextView)convertView.findViewById(R.id.orderDetailSizeText);
        	holder.priceText = (TextView)convertView.findViewById(R.id.orderDetailPriceText);
        	holder.timeText = (TextView)convertView.findViewById(R.id.orderDetailTimeText);
        	holder.countText = (TextView)convertView.findViewById(R.id.orderDetailCountText);
            convertView.setTag(holder);
        }
        else{
        	holder = (OrderDetailHolder)convertView.getTag();
        }
        // Each key read below must map to a non-null value, or toString throws
        // NullPointerException.
        Map map = (Map)orders.get(position);
        holder.nameText.setText(map.get("order_detail_productsName").toString());
        holder.handleText.setText("把手：" + map.get("order_detail_remark1").toString());
        holder.sizeText.setText("尺寸：" + map.get("order_detail_remark2").toString());
        holder.timeText.setText("预约安装时间：" + map.get("order_detail_orderTime").toString());
        holder.priceText.setText("¥" + map.get("order_detail_price").toString());
        // Labels are prefixed to the raw strings, so an order_detail_number of "3" reads "X3" and
        // a price of "99" reads "¥99".
        holder.countText.setText("X" + map.get("order_detail_number").toString());
        
        // equals("") is called on the raw map value, so a missing home_image throws here. An empty
        // path skips the loader and sets the default image explicitly, which also replaces
        // whatever picture a recycled row still held.
        if(!map.get("home_image").equals(""))
        	ImageLoader.getInstance().displayImage("http://203.0.113.10" + map.get("home_image").toString(), holder.imageView, MyApplication.displayOptions);
        else
        	holder.imageView.setImageResource(R.drawable.default_image);
        return convertView;
    }
}
