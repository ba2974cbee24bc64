/*
 * Shows the signed-in user's shopping cart as a checkable list and lets the user edit or delete
 * entries through a bottom popup and a confirmation dialog. Every cart action is a form POST with
 * an "action" key to the same servlet through ApiService. The reply goes to a callback class that
 * holds this fragment and reaches its package-level fields directly. The cart is reloaded on each
 * onResume, and a receiver for the "refresh" broadcast is registered while the view exists.
 * showEditPopup fills sizeOptions and colorOptions, which updateCart later indexes, and
 * refreshTotal sums the checked rows into the bottom bar.
 */
package com.quavelia.shop.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.activity.MainActivity;
import com.quavelia.shop.adapter.CartActionListener;
import com.quavelia.shop.adapter.CartItemAdapter;
import com.quavelia.shop.adapter.TextListAdapter;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartFragment extends Fragment implements CartActionListener {
    /**
     * Rows of the cart as maps keyed by server field names such as cart_id, cart_number and
     * products_price; this same list instance is handed to cartAdapter in onCreateView.
     */
    List cartItems;
    CartItemAdapter cartAdapter;
    private ListView cartList;
    private TextView settleButton;
    private TextView totalPriceText;
    CheckBox selectAllBox;
    private ApiService requestHelper;
    LoadingDialog loadingDialog;
    /**
     * When true, loadCart shows the loading dialog before its request; when false the reload runs
     * without it. Nothing in this class sets it, so it starts false.
     */
    boolean loading;
    /**
     * Only read here, for the settle button label in refreshTotal, so that label shows whatever
     * value was last stored elsewhere.
     */
    int selectedCount;
    RelativeLayout bottomBar;
    GridView sizeGrid;
    GridView colorGrid;
    /**
     * Rebuilt on every showEditPopup from the row being edited; updateCart looks its indexes up in
     * these lists, so it gives matching values only for the row whose popup was opened last.
     */
    private List sizeOptions;
    List colorOptions;
    PopupWindow editPopup;
    /**
     * Created with the field so that onCreateView and onDestroy register and unregister the same
     * instance, which unregisterReceiver requires.
     */
    private BroadcastReceiver refreshReceiver = new CartRefreshReceiver(this);

    /**
     * Always asks for page 1 with 20 rows; the user id comes from UserInfoPrefs and the JSON reply
     * goes to CartCallback.
     */
    final void loadCart() {
        HashMap map = new HashMap();
        map.put("action", "#selectCart");
        map.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));
        map.put("current", "1");
        map.put("size", "20");
        // The dialog is created lazily on first need and then reused by the update and delete
        // requests as well.
        if (loading){
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            loadingDialog.show();
        }
        requestHelper.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", map, new CartCallback(this));
    }

    /**
     * Builds and shows the edit sheet for one cart row. Options come from splitting
     * products_remark1 and products_remark2 on single spaces, and the saved choices are re-checked
     * from cart_position1 and cart_position2, so those must be plain integers. Example:
     * products_remark2 "red blue" gives the color options red, blue and the custom entry, so the
     * list size is 3, and a saved position of 2 shows remarkInput.
     */
    private void showEditPopup(View anchorView, Map cartInfo) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.layout_shop_shopping_select, null);
        final EditText remarkInput = (EditText) layout.findViewById(R.id.shop_shopping_select_edit_classify2);
        sizeOptions = new ArrayList();
        colorOptions = new ArrayList();
        // split(" ") keeps empty pieces between doubled spaces, so "S  M" yields three options,
        // one of them empty.
        sizeOptions.addAll(Arrays.asList(cartInfo.get("products_remark1").toString().split(" ")));
        // the last option is a free-text custom entry typed into remarkInput
        colorOptions.addAll(Arrays.asList((cartInfo.get("products_remark2").toString() + " 自定义").split(" ")));
        sizeGrid = (GridView) layout.findViewById(R.id.shop_shopping_info_select_1_grid_view);
        colorGrid = (GridView) layout.findViewById(R.id.shop_shopping_info_select_2_grid_view);
        sizeGrid.setAdapter(new TextListAdapter(getActivity(), sizeOptions));
        colorGrid.setAdapter(new TextListAdapter(getActivity(), colorOptions));
        // parseInt throws NumberFormatException if a stored position is not a plain integer.
        sizeGrid.setItemChecked(Integer.parseInt(cartInfo.get("cart_position1").toString()), true);
        colorGrid.setItemChecked(Integer.parseInt(cartInfo.get("cart_position2").toString()), true);
        // The custom entry is always appended last, so size() - 1 identifies it; the text box is
        // visible only when the saved choice is that entry.
        if (colorGrid.getCheckedItemPosition() == colorOptions.size() - 1) {
            remarkInput.setVisibility(View.VISIBLE);
        }else{
            remarkInput.setVisibility(View.GONE);
        }
        // Clicks on the color grid go to SizeOptionClickListener together with remarkInput; the
        // size grid gets no click listener here.
        colorGrid.setOnItemClickListener(new SizeOptionClickListener(this, remarkInput));
        ImageView homeImage = (ImageView) layout.findViewById(R.id.shop_shopping_select_iv);
        // The image URL is the server host joined with the relative home_image path from the row.
        ImageLoader.getInstance().displayImage("http://203.0.113.10" + cartInfo.get("home_image").toString(),
                homeImage, MyApplication.displayOptions);
        ((TextView) layout.findViewById(R.id.shop_shopping_select_title)).setText(cartInfo.get("products_name").toString());
        ((TextView) layout.findViewById(R.id.shop_shopping_select_no)).setText("编号：" + cartInfo.get("products_key").toString());
        ((TextView) layout.findViewById(R.id.shop_shopping_select_color_no)).setText("色号：" + cartInfo.get("products_color").toString());
        final EditText orderTimeText = (EditText) layout.findViewById(R.id.shop_shopping_select_time);
        orderTimeText.setText(cartInfo.get("cart_orderTime").toString());
        // Same view id as remarkInput, so this fills the custom box with the saved cart_remark2
        // only when the custom entry is the checked color.
        if (colorGrid.getCheckedItemPosition() == colorOptions.size() - 1){
            final EditText colorInput = (EditText) layout.findViewById(R.id.shop_shopping_select_edit_classify2);
            colorInput.setText(cartInfo.get("cart_remark2").toString());
        }
        ImageView incrementButton = (ImageView) layout.findViewById(R.id.shop_shopping_info_select_add);
        ImageView decrementButton = (ImageView) layout.findViewById(R.id.shop_shopping_info_select_reduce);
        final TextView quantityText = (TextView) layout.findViewById(R.id.shop_score_info_select_num);
        quantityText.setText(cartInfo.get("cart_number").toString());
        // Both quantity buttons and the submit listener are given the same quantityText view.
        incrementButton.setOnClickListener(new QuantityIncreaseListener(this, quantityText));
        decrementButton.setOnClickListener(new QuantityDecreaseListener(this, quantityText));
        Button addToCartButton = (Button) layout.findViewById(R.id.shop_score_info_select_submit);
        addToCartButton.setOnClickListener(new AddToCartListener(this, remarkInput, cartInfo, orderTimeText, quantityText));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup focusable
        // so its EditText fields can take input.
        editPopup = new PopupWindow(layout, -1, -2, true);
        // A transparent background drawable is set so that setOutsideTouchable can dismiss the
        // popup on taps outside it.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        editPopup.setBackgroundDrawable(colorDrawable);
        // Dims the whole activity window to 40% alpha while the popup is shown; the change stays
        // on the window until something resets it.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        editPopup.setTouchable(true);
        editPopup.setOutsideTouchable(true);
        // 0x50 is Gravity.BOTTOM, so the sheet is placed at the bottom of the window that holds
        // anchorView.
        editPopup.showAtLocation(anchorView, 0x50, 0, 0);
        // The animation style and focusability are changed after the popup is shown, so update()
        // is called to apply them.
        editPopup.setAnimationStyle(R.style.animTranslate);
        editPopup.setFocusable(true);
        editPopup.update();
        ((ImageView) layout.findViewById(R.id.shop_shopping_select_close)).setOnClickListener(new DismissDialogListener(this));
        editPopup.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Sends the edited row back with both the chosen indexes and their text. remark1 is the size
     * text at sizeIndex, and remark2 is the typed customColor when colorIndex is the custom entry,
     * otherwise the color text. Example: with options [red, blue, 自定义], colorIndex 2 sends
     * customColor and colorIndex 1 sends "blue". An index outside either list throws
     * IndexOutOfBoundsException. The reply goes to UpdateCallback.
     */
    final void updateCart(String cartId, String orderTime, int sizeIndex,
            int colorIndex, String quantity, String customColor) {
        HashMap map = new HashMap();
        map.put("action", "#updateCart");
        map.put("id", cartId);
        map.put("orderTime", orderTime);
        map.put("position1", sizeIndex+"");
        map.put("position2", colorIndex+"");
        map.put("remark1", sizeOptions.get(sizeIndex));
        if (colorIndex == colorOptions.size() - 1) {
            map.put("remark2", customColor);
        }else{
            map.put("remark2", colorOptions.get(colorIndex));
        }
        map.put("number", quantity);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        requestHelper.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx", map, new UpdateCallback(this));
    }

    /**
     * Sends only the row's cart_id, read from cartItems at position; DeleteCallback is also given
     * that position along with this fragment.
     */
    final void deleteCart(int position) {
        HashMap map = new HashMap();
        map.put("action", "#deleteCart");
        map.put("id", ((Map) cartItems.get(position)).get("cart_id").toString());
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        requestHelper.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx", map, new DeleteCallback(this, position));
    }

    /**
     * Asks the user to confirm deleting the row at position, with DeleteConfirmListener on the
     * positive button and DialogCancelListener on the negative one.
     */
    @Override
    public void onItemEdit(int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setMessage("确认删除么？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this, position));
        builder.setNegativeButton("取消", new DialogCancelListener(this));
        builder.create().show();
    }

    /**
     * Opens the edit popup for the row at position, anchored to the bottom bar.
     */
    @Override
    public void onItemRemove(int position) {
        showEditPopup(bottomBar, (Map) cartItems.get(position));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent; cartItems starts empty, and rows arrive later from loadCart
        // in onResume.
        View view = inflater.inflate(R.layout.fragment_cart, null);
        cartList = (ListView) view.findViewById(R.id.cart_list);
        settleButton = (TextView) view.findViewById(R.id.settle_button);
        settleButton.setOnClickListener(new CheckoutClickListener(this));
        totalPriceText = (TextView) view.findViewById(R.id.total_price);
        selectAllBox = (CheckBox) view.findViewById(R.id.select_all_check);
        selectAllBox.setOnClickListener(new SelectAllListener(this));
        bottomBar = (RelativeLayout) view.findViewById(R.id.bottom_bar);
        cartItems = new ArrayList();
        cartAdapter = new CartItemAdapter(getActivity(), cartItems);
        cartAdapter.setListener(this);
        cartList.setAdapter(cartAdapter);
        cartList.setEmptyView(view.findViewById(R.id.empty_view));
        cartList.setOnItemClickListener(new CartItemClickListener(this));
        // Takes over clicks on MainActivity's static cartCountView, so that view must already
        // exist when this runs.
        MainActivity.cartCountView.setOnClickListener(new EditModeToggleListener(this));
        requestHelper = new ApiService();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh");
        // Paired with unregisterReceiver in onDestroy; the receiver hears only broadcasts whose
        // action is "refresh".
        getActivity().registerReceiver(refreshReceiver, filter);
        return view;
    }

    @Override
    public void onDestroy() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onCreateView having run.
        getActivity().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Sums price times quantity over the rows whose entry in the adapter's static check-state list
     * is true; that list must have at least as many entries as cartItems. Example: a checked row
     * of 12.5 x 2 and an unchecked row of 8 x 1 give 25.0, scaled to 25.00 and shown as "¥25.0",
     * because doubleValue drops trailing zeros.
     */
    final void refreshTotal() {
        double total = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            if ((Boolean) CartItemAdapter.getCheckStates().get(i)) {
                total += Double.parseDouble(((Map) cartItems.get(i)).get("products_price").toString())
                        * Integer.parseInt(((Map) cartItems.get(i)).get("cart_number").toString());
            }
        }
        cartAdapter.notifyDataSetChanged();
        // BigDecimal(double) keeps the exact binary value of total, so HALF_DOWN rounds that value
        // to two places before it is turned back into a double.
        totalPriceText.setText("¥" + new BigDecimal(total).setScale(2, RoundingMode.HALF_DOWN)
                .doubleValue());
        settleButton.setText("结算(" + selectedCount + ")");
    }

    /**
     * Reloads the cart on every resume, including a return from another screen, before calling the
     * superclass.
     */
    @Override
    public void onResume() {
        loadCart();
        super.onResume();
    }
}
