/*
 * Lines up an overlay ImageView and its FrameLayout container with a source ImageView on screen,
 * then slides the container's parent back into place. createTransition builds an AutoTransition
 * with a decelerating interpolator whose end invokes onEnd. resetImagePosition copies the source's
 * visible geometry onto the overlay and animates the parent to translationY 0. useLongDuration
 * selects 250 ms instead of 200 ms for both the transition and that slide.
 */
package ui.transition

import androidx.transition.AutoTransition
import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import listeners.TransitionEndListener
import views.ViewUtils

class ImageTransitionHelper(
    private val internalImage: ImageView,
    private val internalImageContainer: FrameLayout
) {
    var sourceImage: ImageView? = null
    var isAnimating = false
    var useLongDuration = false

    fun createTransition(onEnd: () -> Unit): AutoTransition {
        return AutoTransition().apply {
            setDuration(if (useLongDuration) 250L else 200L)
            setInterpolator(DecelerateInterpolator())
            addListener(TransitionEndListener({ onEnd() }, null, null, null, null))
        }
    }

    /**
     * The cast throws if the container has no parent or its parent is not a ViewGroup.
     */
    fun getParentView(): ViewGroup =
        internalImageContainer.parent as ViewGroup

    fun resetImagePosition() {
        // When sourceImage is null, nothing is resized and the parent is not animated.
        sourceImage?.let { source ->
            if (ViewUtils.hasVisibleArea(source)) {
                val visibleRect = Rect()
                source.getLocalVisibleRect(visibleRect)

                // The inner image gets the source's full size and a negative visible offset. For
                // example, a source clipped 30 px at the top gets a top margin of -30, so the same
                // slice shows through the container.
                ViewUtils.resize(internalImage, source.width, source.height)
                ViewUtils.setMargins(
                    internalImage,
                    -visibleRect.left,
                    -visibleRect.top,
                    null,
                    null
                )

                val rect = Rect()
                source.getGlobalVisibleRect(rect)

                // The container takes the on-screen visible rect's size. For example, rect
                // (10,100)-(310,400) gives 300 by 300, and its four edges are passed as the
                // margins.
                ViewUtils.resize(internalImageContainer, rect.width(), rect.height())
                ViewUtils.setMargins(
                    internalImageContainer,
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom
                )
            }

            val viewGroup: ViewGroup = getParentView()

            // Resets the parent's vertical offset, using the same duration choice as
            // createTransition.
            viewGroup.animate()
                .translationY(0f)
                .setDuration(if (useLongDuration) 250L else 200L)
                .start()
        }
    }
}
