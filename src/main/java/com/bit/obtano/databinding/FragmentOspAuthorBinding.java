package com.bit.obtano.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/activity_osp_author.xml (OspAuthorFragment). The views are held as View, in the order the
 * screen looks them up; the screen casts each one to its widget type.
 */
public final class FragmentOspAuthorBinding implements ViewBinding {
    public final View root;
    public final View list;
    public final View progress;
    public final View content;

    public FragmentOspAuthorBinding(View root, View list, View progress, View content) {
        this.root = root;
        this.list = list;
        this.progress = progress;
        this.content = content;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
