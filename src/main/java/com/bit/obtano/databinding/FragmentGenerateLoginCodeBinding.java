/*
 * Holds the root, button, progress bar and two text views of the login-code screen. The
 * constructor also stores these under the names the screen's other classes use. No views are
 * looked up here, and getRoot returns the supplied root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_generate_login_code.xml (GenerateLoginCodeFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentGenerateLoginCodeBinding implements ViewBinding {
    public final View root;
    public final View button;
    public final View progressbar;
    public final View textView1;
    public final View textView2;
    /** The same view as {@link #button}. */
    public final View resendButton;
    /** The same view as {@link #textView1}. */
    public final View codeText;
    /** The same view as {@link #textView1}. */
    public final View codeHint;
    /** The same view as {@link #textView2}. */
    public final View resendTimer;

    public FragmentGenerateLoginCodeBinding(View root, View button, View progressbar, View textView1, View textView2) {
        this.root = root;
        this.button = button;
        this.progressbar = progressbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // These are aliases, not new views. resendButton is button, codeText and codeHint are both
        // textView1, and resendTimer is textView2. Text set through codeText therefore replaces
        // what codeHint shows, and the other way round.
        this.resendButton = button;
        this.codeText = textView1;
        this.codeHint = textView1;
        this.resendTimer = textView2;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
