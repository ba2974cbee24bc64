/*
 * Renders a list of order maps; each row shows a status label, up to two action buttons, a nested
 * goods list and a computed total. getView recycles rows through an OrderViewHolder tag and picks
 * the label and buttons from the numeric order status. It also binds click listeners that report
 * position and status to the OrderActionListener. The goods come from the order's "list" JSON
 * string, which feeds both an OrderDetailAdapter and the total. setActionListener may be called
 * before or after rows are shown, because the listeners read the field at click time.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.util.JsonUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class OrderAdapter extends BaseAdapter {
    /**
     * Indexed by order status, so entries 0 to 4 must stay in step with the switch cases below.
     */
    private String[] statusNames = {"失败","待付款","待发货","待收获","交易完成"};
    private LayoutInflater inflater;
    private Context context;
    private List items;
    /**
     * Package-visible so the click listener classes can read it when a button is pressed. While it
     * is null, button clicks do nothing.
     */
    OrderActionListener actionListener;

    public OrderAdapter(Context context,List items){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public void setActionListener(OrderActionListener listener){
        actionListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OrderViewHolder holder;
        // Only a new row is inflated and looked up; a recycled one brings its holder back through
        // the tag.
        if(view == null){
            holder = new OrderViewHolder(this);
            view = inflater.inflate(R.layout.list_item_order, null);
            holder.statusText = (TextView)view.findViewById(R.id.order_item_text_status);
            holder.primaryButton = (TextView)view.findViewById(R.id.order_item_button_primary);
            holder.secondaryButton = (TextView)view.findViewById(R.id.order_item_button_secondary);
            holder.goodsList = (ListView)view.findViewById(R.id.order_item_list_goods);
            holder.totalText = (TextView)view.findViewById(R.id.order_item_goods_total);
            view.setTag(holder);
        }
        else{
            holder = (OrderViewHolder)view.getTag();
        }
        // order_status is read through toString and parsed as an int, so it may be stored as a
        // number or as a numeric string.
        Map order = (Map)items.get(position);

        // Only statuses 0 to 4 set text or button state; any other value changes neither.
        switch(Integer.parseInt(order.get("order_status").toString())){
            // Rows are recycled, so each of cases 0 to 4 sets button visibility explicitly rather
            // than relying on the previous row's state.
            case 4://交易完成
                holder.statusText.setText(statusNames[4]);
                holder.secondaryButton.setVisibility(View.VISIBLE);
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.secondaryButton.setText("删除订单");
                holder.primaryButton.setText("售后咨询");
                break;
            case 3://待收货
                holder.statusText.setText(statusNames[3]);
                holder.secondaryButton.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.primaryButton.setText("确认收获");
                break;
            case 2://待发货
                holder.statusText.setText(statusNames[2]);
                holder.secondaryButton.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.primaryButton.setText("提醒发货");
                break;
            case 1://待付款
                holder.statusText.setText(statusNames[1]);
                holder.secondaryButton.setVisibility(View.VISIBLE);
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.secondaryButton.setText("取消订单");
                holder.primaryButton.setText("付款");
                break;
            case 0://失败
                holder.statusText.setText(statusNames[0]);
                holder.secondaryButton.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Fresh listeners are bound on every call. Without this, a recycled button would still
        // report the position and order of the row it showed before.
        holder.primaryButton.setOnClickListener(new OrderPrimaryClickListener(this, position, order));
        holder.secondaryButton.setOnClickListener(new OrderSecondaryClickListener(this, position, order));

        try {
            // The goods are a JSON string inside the order map. A parse failure jumps to the catch
            // below and skips both the nested list and the total.
            List detail = JsonUtils.parseMapList(order.get("list").toString());
            holder.goodsList.setAdapter(new OrderDetailAdapter(detail, this.context));
            
            //计算总价
            double total = 0;
            // Each detail line adds (price + sendFee + installationFee) × number. For example,
            // price 10, sendFee 2, installationFee 0 and number 3 add 36.
            for(int i=0;i<detail.size();i++){
            	total+=Double.parseDouble(((Map)detail.get(i)).get("order_detail_price").toString())*Double.parseDouble(((Map)detail.get(i)).get("order_detail_number").toString())
            			+Double.parseDouble(((Map)detail.get(i)).get("order_detail_sendFee").toString())*Double.parseDouble(((Map)detail.get(i)).get("order_detail_number").toString())
            			+Double.parseDouble(((Map)detail.get(i)).get("order_detail_installationFee").toString())*Double.parseDouble(((Map)detail.get(i)).get("order_detail_number").toString());
            }
            // Rounds the double sum to two decimals, half down. A sum like 0.1 + 0.2, which is
            // 0.30000000000000004 as a double, becomes 0.3.
            BigDecimal b = new BigDecimal(total);
            total = b.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
            
            // doubleValue drops trailing zeros when printed, so a total of 36 shows as ¥36.0 and
            // 12.5 as ¥12.5.
            holder.totalText.setText("\u00A5"+total);
        } catch (JSONException e) {
            // Only JSONException is caught here. A missing key or non-numeric field in a detail
            // map still propagates out of getView.
            e.printStackTrace();
        }
        return view;
    }

}
