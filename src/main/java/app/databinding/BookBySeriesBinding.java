/*
 * Serves as one binding type for two layouts told apart by kind: the verification waiting screen
 * (kind 4) and an order dialog (kind 17). The seven-argument constructor fills the verification
 * fields only when kind is 4. The long constructor always sets kind 17 and fills only the generic
 * first to sixth fields and priceView. Fields of the other layout stay null, so a caller must
 * check kind, or know which constructor built the binding, before reading a field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;

/**
 * The phone-verification waiting screen binding (kind 4): footer, phone, resend, code input, title and header views.
 */
public final class BookBySeriesBinding implements ViewBinding {

    /** Which layout this binding holds (the constructor's last argument). */
    public final int kind;
    public final View root;
    public final TextView footerText;
    public final TextView phoneText;
    public final TextView resendText;
    public final EditText otpInput;
    /** Same view as {@link #otpInput}. */
    public final EditText codeInput;
    public final TextView titleText;
    public final TextView headerText;
    /**
     * The physical-book order dialog (kind 17): first the cancel text, second the confirm text,
     * third to sixth the address, name, phone and quantity fields, priceView the total text.
     */
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View priceView;

    /**
     * For kind 4, v1 to v6 are each cast to the type their field needs; with any other kind they
     * are all dropped, leaving only root and kind, because first to priceView are set to null
     * here.
     */
    public BookBySeriesBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, int kind) {
        this.kind = kind;
        this.root = root;
        // Example: kind 4 with (root, a, b, c, d, e, f) gives footerText=a, phoneText=b,
        // resendText=c, otpInput=d, titleText=e and headerText=f.
        this.footerText = kind == 4 ? (TextView) v1 : null;
        this.phoneText = kind == 4 ? (TextView) v2 : null;
        this.resendText = kind == 4 ? (TextView) v3 : null;
        this.otpInput = kind == 4 ? (EditText) v4 : null;
        this.titleText = kind == 4 ? (TextView) v5 : null;
        this.headerText = kind == 4 ? (TextView) v6 : null;
        // Copied after otpInput is set, so codeInput is null whenever otpInput is.
        this.codeInput = this.otpInput;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.priceView = null;
    }

    /**
     * The physical-book order dialog (kind 17), views in the layout's order: cancel, confirm, the
     * four fields, the picture, the four field layouts, author, book name, book price, total, label.
     */
    public BookBySeriesBinding(View root, View cancelText, View confirmText, View addressInput, View nameInput,
                               View phoneInput, View quantityInput, View image, View addressLayout, View nameLayout,
                               View phoneLayout, View quantityLayout, View authorText, View bookNameText,
                               View bookPriceText, View totalText, View labelText) {
        // Only seven of the sixteen views are kept (cancel, confirm, the four fields and the
        // total); the picture, field layouts, author, book name, book price and label are not
        // stored.
        this.kind = 17;
        this.root = root;
        this.footerText = null;
        this.phoneText = null;
        this.resendText = null;
        this.otpInput = null;
        this.titleText = null;
        this.headerText = null;
        this.codeInput = null;
        // The parameter order alone decides which view lands in first through sixth, so callers
        // must pass them in the listed order.
        this.first = cancelText;
        this.second = confirmText;
        this.third = addressInput;
        this.fourth = nameInput;
        this.fifth = phoneInput;
        this.sixth = quantityInput;
        this.priceView = totalText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
