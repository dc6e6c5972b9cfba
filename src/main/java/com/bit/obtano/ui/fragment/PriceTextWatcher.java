/*
 * Keeps a total-price label in step with a quantity field. On each text change the whole text is
 * parsed as an integer, multiplied by unitPrice, and shown as a fixed prefix, then the product,
 * then " Kyats".
 */
package com.bit.obtano.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import app.databinding.BookBySeriesBinding;

public final class PriceTextWatcher implements TextWatcher {
    public final BookBySeriesBinding holder;
    /**
     * Price per unit. The shown total is the typed count times this value.
     */
    public final int unitPrice;

    public PriceTextWatcher(BookBySeriesBinding bookBySeriesBinding, int i) {
        this.holder = bookBySeriesBinding;
        this.unitPrice = i;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int p1, int p2, int p3) {
        // Empty text leaves the label as it was. For example, "3" with unitPrice 500 shows 1500.
        // Text that is not an int makes parseInt throw NumberFormatException, and a large product
        // wraps as int arithmetic.
        if (!TextUtils.isEmpty(s.toString())) {
            ((TextView) this.holder.priceView).setText("\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038 - "
                    + Integer.parseInt(s.toString()) * this.unitPrice + " Kyats");
        }
    }
}
