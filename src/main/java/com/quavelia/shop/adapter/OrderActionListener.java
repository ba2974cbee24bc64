/*
 * Callback for an order row's two buttons, given the row position and order status.
 */
package com.quavelia.shop.adapter;

public interface OrderActionListener {
    public void onPrimaryAction(int position, int orderStatus);
    public void onSecondaryAction(int position, int orderStatus);
}
