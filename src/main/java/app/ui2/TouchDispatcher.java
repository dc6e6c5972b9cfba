/*
 * One touch listener serves six kinds of target: the constructor stores a kind number and an
 * object, and onTouch casts the object to the type that kind expects, so a mismatched pair fails
 * with ClassCastException on the first touch. Kind 0 drags a FastScroller handle, 1 drives a
 * Slider on press and release, 2 restyles Buttons by id, 3 finishes a video player activity, 4
 * arms a delayed popup task, and any other kind reschedules an image preview task. Only kind 0 can
 * return true and consume an event.
 */
package app.ui2;

import fastscroll.ViewHolderRef;
import fastscroll.ViewProvider;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bumptech.glide.r;
import com.chinalwb.are.activities.Are_VideoPlayerActivity;
import com.chinalwb.are.strategies.defaults.DefaultImagePreviewActivity;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import banner.ContextModule;
import popup.PopupHolder;
import preview.HidePopupTask;

import ss.com.bannerslider.Slider;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Fixed at construction; values 0 to 4 pick a case and every other value falls to the default
     * case.
     */
    public final int kind;

    public final Object target;

    public TouchDispatcher(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    // The kind selects which target the touch is dispatched to.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = true;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                FastScroller fastScroller = (FastScroller) target;
                // Requested on every event so parent views stop intercepting the gesture while the
                // handle is touched.
                fastScroller.requestDisallowInterceptTouchEvent(true);
                // Actions 0 (down) and 2 (move) take the drag branch, 1 (up) ends the drag, and
                // anything else, such as cancel, returns false.
                if (motionEvent.getAction() != 0 && motionEvent.getAction() != 2) {
                    if (motionEvent.getAction() == 1) {
                        // Clearing l lets FastScrollerScrollListener resume syncing the handle
                        // from scrolling.
                        fastScroller.l = false;
                        if (fastScroller.n != null) {
                            ViewProvider viewProvider = fastScroller.m;
                            if (viewProvider.handleBehavior() != null) {
                                ViewHolderRef ref = (ViewHolderRef) viewProvider.handleBehavior().releaseAnimation;
                                ref.reset();
                                ref.animator.start();
                            }
                            if (viewProvider.bubbleBehavior() != null) {
                                ViewHolderRef ref = (ViewHolderRef) viewProvider.bubbleBehavior().releaseAnimation;
                                ref.reset();
                                ref.animator.start();
                            }
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    // Grab callbacks fire only on down, not on each move, and only when n is set.
                    if (fastScroller.n != null && motionEvent.getAction() == 0) {
                        ViewProvider viewProvider = fastScroller.m;
                        if (viewProvider.handleBehavior() != null) {
                            viewProvider.handleBehavior().onHandleGrabbed();
                        }
                        if (viewProvider.bubbleBehavior() != null) {
                            viewProvider.bubbleBehavior().onHandleGrabbed();
                        }
                    }
                    // Set on every down and move so onScrolled in FastScrollerScrollListener skips
                    // syncing for the whole drag.
                    fastScroller.l = true;
                    float offset;
                    int size;
                    int handleSize;
                    if (fastScroller.c()) {
                        float rawY = motionEvent.getRawY();
                        int[] iArr = new int[2];
                        iArr[0] = 0;
                        iArr[1] = (int) fastScroller.d.getY();
                        ((View) fastScroller.d.getParent()).getLocationInWindow(iArr);
                        // getLocationInWindow overwrites both entries, so the preset values go
                        // unused and the parent's window top is subtracted from the raw touch.
                        offset = rawY - iArr[1];
                        size = fastScroller.getHeight();
                        handleSize = fastScroller.d.getHeight();
                    } else {
                        float rawX = motionEvent.getRawX();
                        int[] iArr = new int[2];
                        iArr[0] = (int) fastScroller.d.getX();
                        iArr[1] = 0;
                        ((View) fastScroller.d.getParent()).getLocationInWindow(iArr);
                        offset = rawX - iArr[0];
                        size = fastScroller.getWidth();
                        handleSize = fastScroller.d.getWidth();
                    }
                    // Parent top 100, rawY 350, scroller height 1000 and handle height 100 give
                    // 250 / 900 ≈ 0.28; the divisor is the distance the handle can travel.
                    float position = offset / (size - handleSize);
                    fastScroller.setScrollerPosition(position);
                    // The same fraction is also passed to the static FastScroller.a.
                    FastScroller.a(fastScroller, position);
                }
                return handled;
            }
            case 1: {
                int action = motionEvent.getAction();
                Slider slider = (Slider) target;
                // Down calls d() and up or cancel calls c(); moves do nothing, and false is
                // returned so the slider still gets the event.
                if (action == 0) {
                    ContextModule module = Slider.k;
                    slider.d();
                } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
                    ContextModule module = Slider.k;
                    slider.c();
                }
                return false;
            }
            case 2: {
                Button button = (Button) target;
                // On press the matching ids grow their text by 2 sp (14 to 16, 18 to 20, 15 to
                // 17), and release shrinks it back; id 3001 changes only its color, and other ids
                // are left alone.
                if (motionEvent.getAction() == 0) {
                    if (button.getId() == 5000) {
                        button.setTextColor(-16776961);
                        button.setTextSize(16.0f);
                    } else if (button.getId() == 5001) {
                        button.setTextColor(-16776961);
                        button.setTextSize(20.0f);
                    } else if (button.getId() == 6000 || button.getId() == 6001) {
                        button.setTextSize(17.0f);
                        button.setTextColor(-256);
                    } else if (button.getId() == 3001) {
                        button.setTextColor(-16777216);
                    }
                } else if (motionEvent.getAction() == 1) {
                    if (button.getId() == 5000) {
                        button.setTextColor(-16777216);
                        button.setTextSize(14.0f);
                    } else if (button.getId() == 5001) {
                        button.setTextColor(-16777216);
                        button.setTextSize(18.0f);
                    } else if (button.getId() == 6000 || button.getId() == 6001) {
                        button.setTextSize(15.0f);
                        button.setTextColor(-1);
                    } else if (button.getId() == 3001) {
                        button.setTextColor(-12303292);
                    }
                }
                // Returning false leaves the button's own touch and click handling in place.
                return false;
            }
            case 3: {
                int playerValue = Are_VideoPlayerActivity.H;
                Are_VideoPlayerActivity are_VideoPlayerActivity = (Are_VideoPlayerActivity) target;
                // Runs on the first action that arrives, down included, passing -1
                // (Activity.RESULT_OK) with the activity's A as result data.
                are_VideoPlayerActivity.setResult(-1, are_VideoPlayerActivity.A);
                are_VideoPlayerActivity.finish();
                return false;
            }
            case 4: {
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                PopupHolder popupHolder = (PopupHolder) target;
                if (action == 0) {
                    PopupWindow popupWindow = popupHolder.popup;
                    // x and y are relative to the touched view and must fall inside the showing
                    // popup's width and height, for example (10, 10) in a 200 by 100 popup.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupHolder.popup.getWidth() && y >= 0 && y < popupHolder.popup.getHeight()) {
                        // touchRunnable runs only if no up arrives within 250 ms: a release at 180
                        // ms removes it first, while holding for 300 ms lets it run.
                        popupHolder.handler.postDelayed(popupHolder.touchRunnable, 250L);
                        return false;
                    }
                }
                if (action == 1) {
                    popupHolder.handler.removeCallbacks(popupHolder.touchRunnable);
                }
                return false;
            }
            default: {
                r glide = DefaultImagePreviewActivity.G;
                DefaultImagePreviewActivity activity = (DefaultImagePreviewActivity) target;
                Handler handler = activity.y;
                HidePopupTask task = activity.E;
                handler.removeCallbacks(task);
                // Each touch removes the pending task and reposts it 3000 ms ahead, so it runs
                // only after 3 s without touches: touches at 0 s and 2 s make it run at 5 s.
                handler.postDelayed(task, 3000);
                return false;
            }
        }
    }
}
