/*
 * Stateless helpers that change a view's size or margins by editing its layout params in place and
 * assigning them back, which makes the view request a new layout. A view with no suitable params
 * is left unchanged.
 */
package views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Size and margin helpers for views being moved by a transition.
 */
object ViewUtils {
    /** True when some part of the view is on screen. */
    fun hasVisibleArea(view: View): Boolean {
        val rect = Rect()
        // getLocalVisibleRect returns false when the view is wholly clipped or off screen. The
        // size checks also reject a rectangle of zero width or height.
        return view.getLocalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    fun resize(view: View, width: Int, height: Int) {
        // A view not yet added to a parent has no layout params, so the call changes nothing.
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** Sets the margins that are given; a null margin keeps its current value. */
    fun setMargins(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) {
        // Only margin-capable params can be changed; any other kind makes the call do nothing.
        // Start and end are written to the left and right margins and are not swapped for
        // right-to-left layouts. Example: setMargins(v, 8, null, null, null) changes only the left
        // margin.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            start ?: params.leftMargin,
            top ?: params.topMargin,
            end ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        view.layoutParams = params
    }
}
