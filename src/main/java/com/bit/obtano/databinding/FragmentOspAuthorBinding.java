/*
 * Stores the author screen's views as the constructor receives them, in the order root, list,
 * progress, error view, with nothing inflated or looked up here. getRoot returns the first
 * argument.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/activity_osp_author.xml (OspAuthorFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentOspAuthorBinding implements ViewBinding {
    public final View root;
    public final View list;
    public final View progress;
    public final View errorView;
    /** The same view as {@link #list}. */
    public final View listView;
    /** The same view as {@link #errorView}. */
    public final View content;

    public FragmentOspAuthorBinding(View root, View list, View progress, View errorView) {
        this.root = root;
        this.list = list;
        this.progress = progress;
        this.errorView = errorView;
        // The aliases are plain copies of the references, so listView is the list itself and
        // content is the error view rather than a separate container.
        this.listView = list;
        this.content = errorView;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
