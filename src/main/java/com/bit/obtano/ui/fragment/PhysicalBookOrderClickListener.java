/*
 * Click handler for the order button of a physical-book order form. It checks the form's name,
 * phone, address and quantity fields in that order. It stops at the first bad field, focusing it
 * and setting an error message. Once all pass, it dismisses the fragment's dialog and hands the
 * field texts, the stored position and the book's pbookUniqIdx and name to placeOrder. It then
 * saves name, phone and address in the fragment's preferences.
 */
package com.bit.obtano.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import app.databinding.BookBySeriesBinding;

import com.bit.obtano.model.BookInfo2;
import com.google.android.material.textfield.TextInputEditText;

public final class PhysicalBookOrderClickListener implements View.OnClickListener {
    public final PhysicalBookFragment fragment;
    public final BookInfo2 book;
    public final BookBySeriesBinding binding;
    public final int position;

    public PhysicalBookOrderClickListener(PhysicalBookFragment physicalBookFragment, BookBySeriesBinding bookBySeriesBinding, int i, BookInfo2 bookInfo2) {
        this.fragment = physicalBookFragment;
        this.binding = bookBySeriesBinding;
        this.position = i;
        this.book = bookInfo2;
    }

    @Override
    public final void onClick(View view) {
        PhysicalBookFragment physicalBookFragment = this.fragment;
        // Calling getClass() throws NullPointerException for a null fragment before any field is
        // read.
        physicalBookFragment.getClass();
        BookBySeriesBinding bookBySeriesBinding = this.binding;
        boolean isEmpty = TextUtils.isEmpty(((TextInputEditText) bookBySeriesBinding.fourth).getText().toString().trim());
        TextInputEditText textInputEditText = (TextInputEditText) bookBySeriesBinding.fourth;
        if (isEmpty) {
            textInputEditText.requestFocus();
            textInputEditText.setError("Name cannot be empty!");
            return;
        }
        TextInputEditText textInputEditText2 = (TextInputEditText) bookBySeriesBinding.fifth;
        if (TextUtils.isEmpty(textInputEditText2.getText().toString().trim())) {
            textInputEditText2.requestFocus();
            textInputEditText2.setError("Phone number cannot be empty!");
        } else if (!textInputEditText2.getText().toString().trim().startsWith("09") || textInputEditText2.getText().toString().trim().length() < 9) {
            textInputEditText2.requestFocus();
            textInputEditText2.setError("Invalid phone number!");
        } else {
            TextInputEditText textInputEditText3 = (TextInputEditText) bookBySeriesBinding.third;
            if (TextUtils.isEmpty(textInputEditText3.getText().toString().trim())) {
                textInputEditText3.requestFocus();
                textInputEditText3.setError("Address cannot be empty!");
                return;
            }
            TextInputEditText textInputEditText4 = (TextInputEditText) bookBySeriesBinding.sixth;
            // Quantity must parse to a positive int, so "0" or "-2" gets the error. Text that is
            // not a number, such as "2a", makes Integer.parseInt throw NumberFormatException
            // before setError is reached.
            if (TextUtils.isEmpty(textInputEditText4.getText().toString().trim()) || Integer.parseInt(textInputEditText4.getText().toString().trim()) <= 0) {
                textInputEditText4.requestFocus();
                textInputEditText4.setError("Quantity must be at least 1.");
                return;
            }
            physicalBookFragment.dialog.dismiss();
            // The values passed on are the untrimmed texts, although the checks above used trimmed
            // ones.
            String obj = textInputEditText.getText().toString();
            String obj2 = textInputEditText2.getText().toString();
            String obj3 = textInputEditText3.getText().toString();
            String obj4 = textInputEditText4.getText().toString();
            BookInfo2 bookInfo2 = this.book;
            physicalBookFragment.placeOrder(obj, obj2, obj3, obj4, this.position, bookInfo2.getPbookUniqIdx(), bookInfo2.getBookName());
            // Only the contact details are stored, not the quantity; apply() writes them
            // asynchronously.
            physicalBookFragment.preferences.edit().putString("order_customer_name", textInputEditText.getText().toString()).putString("order_customer_phone", textInputEditText2.getText().toString()).putString("order_customer_address", textInputEditText3.getText().toString()).apply();
        }
    }
}
