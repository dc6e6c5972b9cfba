/*
 * Holds the root, claim button, cover, progress bar, date, body and title views of the gift-detail
 * screen, exactly as the caller passes them. getRoot returns the stored root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_inbox_gift_detail.xml (InboxGiftDetailFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentInboxGiftDetailBinding implements ViewBinding {
    public final View root;
    public final View claimBtn;
    public final View cover;
    public final View progressBar;
    public final View date;
    public final View body;
    public final View title;
    /** The same view as {@link #claimBtn}. */
    public final View claimLabel;

    public FragmentInboxGiftDetailBinding(View root, View claimBtn, View cover, View progressBar, View date, View body, View title) {
        this.root = root;
        this.claimBtn = claimBtn;
        this.cover = cover;
        this.progressBar = progressBar;
        this.date = date;
        this.body = body;
        this.title = title;
        // claimLabel is the same object as claimBtn, not a separate label. A change made through
        // one name shows under the other, and a null claimBtn leaves both null.
        this.claimLabel = claimBtn;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
