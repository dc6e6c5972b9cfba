/*
 * Rechecks the create-post screen's submit button after every edit of the post text, passing the
 * whole current text to the activity.
 */
package app.social.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.bit.obtano.social.post.ui.CreatePostActivity;

/**
 * Keeps the post button in step with the text: enabled only while there is something to post.
 */
public final class PostTextWatcher implements TextWatcher {
    public final CreatePostActivity activity;

    public PostTextWatcher(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the finished text matters, so the two earlier callbacks stay empty. String.valueOf
        // turns the Editable into a plain String snapshot.
        activity.updateSubmitButton(String.valueOf(s));
    }
}
