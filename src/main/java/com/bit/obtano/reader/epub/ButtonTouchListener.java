/*
 * Tints an image button while it is touched, using two colors read once from the activity's
 * current theme at construction. ACTION_DOWN (0) applies the theme's downColor and ACTION_UP (1)
 * applies its upColor.
 */
package com.bit.obtano.reader.epub;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public final class ButtonTouchListener implements View.OnTouchListener {
    public final BookViewActivity activity;
    public final ImageButton button;
    public final int normalColor;
    public final int pressedColor;

    public ButtonTouchListener(BookViewActivity activity, ImageButton button) {
        this.activity = activity;
        SocialCommentEntryPoint theme = activity.currentTheme();
        this.normalColor = theme.downColor;
        this.pressedColor = theme.upColor;
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int color;
        if (event.getAction() == 0) {
            int pageStamp = BookViewActivity.pageStamp;
            activity.getClass();
            color = normalColor;
        } else if (event.getAction() == 1) {
            color = pressedColor;
        } else {
            // Other actions such as move or cancel leave the tint as it is.
            return false;
        }
        this.button.setColorFilter(color);
        // Returning false lets the button go on handling the touch, so its clicks still fire.
        return false;
    }
}
