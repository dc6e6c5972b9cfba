// Stand-in for com.skyfishjy.library.RippleBackground (com.skyfishjy.ripplebackground, not served by any registry).
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * A layout that draws expanding, fading circles behind its content. Callers start the ripple by
 * showing the circles in {@code n} and starting {@code k}; {@code j} says whether it runs.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION_MS = 3000;

    /** True while the ripple runs. */
    public boolean j;
    /** The ripple's animations. */
    public AnimatorSet k;
    /** The ripple's circles. */
    public ArrayList<RippleCircleView> n = new ArrayList<>();

    public RippleBackground(Context context) {
        super(context);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(80, 255, 193, 7));
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleCircleView circle = new RippleCircleView(context, paint);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(circle, 0, params);
            n.add(circle);
            long delay = i * DURATION_MS / RIPPLE_COUNT;
            animators.add(repeat(ObjectAnimator.ofFloat(circle, "scaleX", 0.2f, 1.6f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(circle, "scaleY", 0.2f, 1.6f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(circle, "alpha", 1f, 0f), delay));
        }
        k = new AnimatorSet();
        k.playTogether(animators);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION_MS);
        return animator;
    }

    public void startRippleAnimation() {
        if (!j) {
            for (RippleCircleView circle : n) {
                circle.setVisibility(VISIBLE);
            }
            k.start();
            j = true;
        }
    }

    public void stopRippleAnimation() {
        if (j) {
            k.end();
            j = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return j;
    }
}
