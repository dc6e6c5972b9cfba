/*
 * Stores the notification detail screen's views exactly as the constructor receives them. No view
 * is inflated or searched for here, so the caller must look each one up first and pass them in the
 * order root, action, image, progress, body, title. getRoot returns the first argument unchanged.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_inbox_notification_detail.xml (InboxNotificationDetailFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentInboxNotificationDetailBinding implements ViewBinding {
    public final View root;
    public final View actionView;
    public final View image;
    public final View progressView;
    public final View body;
    public final View title;
    /** The same view as {@link #actionView}. */
    public final View footer;
    /** The same view as {@link #progressView}. */
    public final View progressBar;

    public FragmentInboxNotificationDetailBinding(View root, View actionView, View image, View progressView, View body, View title) {
        this.root = root;
        this.actionView = actionView;
        this.image = image;
        this.progressView = progressView;
        this.body = body;
        this.title = title;
        // Both alias fields are filled from the same arguments as their originals, so footer and
        // actionView are one object, and so are progressBar and progressView.
        this.footer = actionView;
        this.progressBar = progressView;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
