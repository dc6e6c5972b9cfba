/*
 * Captures the whole failed order as final fields, so a retry cannot pick up later edits to the
 * form. The confirm handler dismisses first and then calls placeOrder with the fields in
 * constructor order.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import callbacks.ConfirmDialogListener;

/**
 * Retry button of the physical book screen's offline dialog: closes the dialog and places the same
 * order again with every value the customer entered (still offline, the dialog comes back).
 */
public final class OrderRetryCallback implements ConfirmDialogListener {
    public final PhysicalBookFragment fragment;
    public final String customerName;
    public final String customerPhone;
    public final String customerAddress;
    public final String orderType;
    /**
     * The only numeric value, kept as an int count; the amount and the other values stay strings
     * as received.
     */
    public final int quantity;
    public final String bookName;
    public final String amount;

    public OrderRetryCallback(PhysicalBookFragment fragment, String customerName, String customerPhone,
            String customerAddress, String orderType, int quantity, String bookName, String amount) {
        this.fragment = fragment;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerAddress = customerAddress;
        this.orderType = orderType;
        this.quantity = quantity;
        this.bookName = bookName;
        this.amount = amount;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // A null dialog is skipped, and the order is still placed.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The argument order must match placeOrder's parameters. Swapping two strings here would
        // still compile but would send the wrong values.
        fragment.placeOrder(customerName, customerPhone, customerAddress, orderType, quantity, bookName, amount);
    }
}
