/*
 * Stores the settings screen's six views as passed, in the order root, rbMyanLang, rgEpubSize,
 * rgFileFormat, rgLang, tvLabel, with nothing inflated or found here. getRoot returns the first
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
 * View binding of layout/fragment_setting.xml (SettingFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final View root;
    public final View rbMyanLang;
    public final View rgEpubSize;
    public final View rgFileFormat;
    public final View rgLang;
    public final View tvLabel;
    /** The same view as {@link #tvLabel}. */
    public final View fontText;

    /**
     * Arguments bind by position only, so swapping any two of the three rg arguments would compile
     * and misbind them.
     */
    public FragmentSettingBinding(View root, View rbMyanLang, View rgEpubSize, View rgFileFormat, View rgLang, View tvLabel) {
        this.root = root;
        this.rbMyanLang = rbMyanLang;
        this.rgEpubSize = rgEpubSize;
        this.rgFileFormat = rgFileFormat;
        this.rgLang = rgLang;
        this.tvLabel = tvLabel;
        // fontText copies tvLabel's reference, so text set through either name lands on the same
        // view.
        this.fontText = tvLabel;

    }

    @Override
    public View getRoot() {
        return root;
    }
}
