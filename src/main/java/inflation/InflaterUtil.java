/*
 * The parent supplies only the context. The layout is attached to, or takes its layout params
 * from, root, which may differ from parent or be null.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of the context of a given parent view.
 */
public final class InflaterUtil {

    private InflaterUtil() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
