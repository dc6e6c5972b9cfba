/*
 * Holds a root view and two further objects for several screen kinds, with a telling which layout
 * was bound and so how b and c must be cast. The static methods r, q and K look up the required
 * child ids, fail with the resource name of the first missing one, and pass the views to the
 * four-argument constructor; the Bundle constructor holds a media browser root with no view at
 * all.
 */
package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;

/**
 * The two-view row bindings the shrinker merged into one class: {@code b} and {@code c} are the
 * row's two views (image and title, two texts, or two inputs), {@code a} says which layout it is.
 */
public final class b3_2 implements ViewBinding {

    /** Image-and-title rows (record, series, character and title lists). */
    public static final int KIND_IMAGE_TEXT = 0;
    /** Group header rows of the grouped list (title and count). */
    public static final int KIND_GROUP = 1;
    /** Grid screens: {@code b} is the root column, {@code c} its grid. */
    public static final int KIND_GRID = 2;

    /**
     * One of the KIND_ constants, set by every constructor, so readers can check it before casting
     * b or c.
     */
    public final int a;
    public final View root;
    public final Object b;
    public final Object c;
    /** The second view under the name the list screens read (their second view is the list). */
    public final Object recyclerView;

    /**
     * recyclerView is always the same object as c, so either name may be read.
     */
    public b3_2(View root, Object first, Object second, int kind) {
        this.root = root;
        this.b = first;
        this.c = second;
        this.a = kind;
        this.recyclerView = second;
    }

    /** A one-view row: the root itself is the first view. */
    public b3_2(View root, int kind, Object second) {
        // Example: a row whose root view is itself the first view passes root twice, so b == root.
        this(root, root, second, kind);
    }

    /** The media browser root (merged in by the shrinker): {@code b} the root id, {@code c} its extras. */
    public static final int KIND_BROWSER_ROOT = 3;

    public b3_2(String rootId, android.os.Bundle extras) {
        // With no view held, getRoot returns null for this kind.
        this.root = null;
        this.b = rootId;
        this.c = extras;
        this.a = KIND_BROWSER_ROOT;
        this.recyclerView = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an image-and-title row. */
    public static b3_2 r(View rootView) {
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.row_image);
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.row_text);
        // When both views are missing, the image id is the one reported, because it is checked
        // first.
        if (image == null || title == null) {
            int missing = image == null ? R.id.row_image : R.id.row_text;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
        }
        return new b3_2(rootView, image, title, KIND_IMAGE_TEXT);
    }

    /** Binds a group header row of two texts. */
    public static b3_2 q(View rootView) {
        View title = ViewBindings.findChildViewById(rootView, R.id.group_title);
        View count = ViewBindings.findChildViewById(rootView, R.id.group_subtitle);
        if (title == null || count == null) {
            int missing = title == null ? R.id.group_title : R.id.group_subtitle;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
        }
        return new b3_2(rootView, title, count, KIND_GROUP);
    }

    /** Inflates a grid screen (layout/fragment_grid_list.xml) without attaching it to the container. */
    public static b3_2 K(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params and the caller adds the
        // returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_grid_list, container, false);
        View grid = ViewBindings.findChildViewById(rootView, R.id.grid_list);
        if (grid == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.grid_list));
        }
        // The root is passed as b as well, matching KIND_GRID where b is the root column.
        return new b3_2(rootView, rootView, grid, KIND_GRID);
    }
}
