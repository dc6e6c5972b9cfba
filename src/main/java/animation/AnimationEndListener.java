/*
 * Runs when an animation ends and, depending on kind, starts a follow-up animation on the owner;
 * kinds other than 8 do nothing. For kind 8 the owner must be a SplashActivity, and the title view
 * is read from field b of its binding.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bit.obtano.ui.activity.SplashActivity;

/**
 * An animator listener that runs the next step of a screen's animation when one ends. The
 * shrinker merged several of these; kind picks the step (8: the splash screen's title image).
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object owner;

    public AnimationEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 8: {
                // The splash screen first moves its title image out of sight at once; when that
                // ends, the image slides back into place while it fades in.
                SplashActivity activity = (SplashActivity) owner;
                // The animation can end after the screen has closed, or before binding is set; in
                // either case no follow-up starts.
                if (activity.binding == null || activity.isFinishing()) {
                    return;
                }
                View title = (View) activity.binding.b;
                // Clearing the listener keeps this follow-up from calling back here when it ends
                // and restarting the step. Over one second the view returns to x offset 0 and full
                // opacity.
                title.animate().setListener(null).setDuration(1000).translationX(0f).alpha(1.0f).start();
                break;
            }
            default:
                break;
        }
    }
}
