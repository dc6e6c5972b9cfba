/*
 * Holds the views of the chapter reading screen: the button, the layouts, three floating buttons,
 * the progress bar, the next and previous areas and the web view. Several of these are also stored
 * under second names, as plain reference copies. One more label is found in the root at
 * construction. getRoot returns the stored root.
 */
package com.bit.obtano.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * View binding of layout/chapter.xml (OspChapterFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class FragmentChapterBinding implements ViewBinding {
    public final View root;
    public final View button;
    public final View rootLayout;
    public final View fab1;
    public final View fab2;
    public final View fab3;
    public final View progressBar;
    public final View nextLayout;
    public final View prevLayout;
    public final View nextDivider;
    public final View webView;
    /** The same view as {@link #webView}. */
    public final View contentText;
    /** The same view as {@link #fab1}. */
    public final View fabTop;
    /** The same view as {@link #fab2}. */
    public final View fabBottom;
    /** The same view as {@link #fab3}. */
    public final View fab;
    /** The same view as {@link #button}. */
    public final View firstButton;
    /** The "previous chapter" label (R.id.tv_pre_current), looked up in the root. */
    public final android.widget.TextView secondButton;

    public FragmentChapterBinding(View root, View button, View rootLayout, View fab1, View fab2, View fab3, View progressBar, View nextLayout, View prevLayout, View nextDivider, View webView) {
        this.root = root;
        this.button = button;
        this.rootLayout = rootLayout;
        this.fab1 = fab1;
        this.fab2 = fab2;
        this.fab3 = fab3;
        this.progressBar = progressBar;
        this.nextLayout = nextLayout;
        this.prevLayout = prevLayout;
        this.nextDivider = nextDivider;
        this.webView = webView;
        // contentText, fabTop, fabBottom, fab and firstButton are aliases of objects passed in.
        // Any null argument therefore shows up under both of its names, and the final fields keep
        // each pair identical.
        this.contentText = webView;
        this.fabTop = fab1;
        this.fabBottom = fab2;
        this.fab = fab3;
        this.firstButton = button;
        // Looked up once, at construction. A null root yields null, and a missing id also yields
        // null from findViewById. The cast throws ClassCastException if the found view is not a
        // TextView. Later changes to the view tree do not refresh this field.
        this.secondButton = root == null ? null : (android.widget.TextView) root.findViewById(R.id.tv_pre_current);

    }

    @Override
    public View getRoot() {
        return root;
    }
}
