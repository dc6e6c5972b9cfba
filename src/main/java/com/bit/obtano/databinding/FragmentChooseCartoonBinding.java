/*
 * Holds the root and the four image views of the choose-cartoon screen, numbered one to four in
 * the order the constructor receives them. Nothing is looked up or checked here; getRoot returns
 * the root the caller supplied.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/fragment_choose_cartoon.xml (ChooseCartoonFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type.
 */
public final class FragmentChooseCartoonBinding implements ViewBinding {
    public final View root;
    public final View imageView1;
    public final View imageView2;
    public final View imageView3;
    public final View imageView4;

    public FragmentChooseCartoonBinding(View root, View imageView1, View imageView2, View imageView3, View imageView4) {
        this.root = root;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
