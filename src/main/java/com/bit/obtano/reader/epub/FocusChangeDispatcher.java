package com.bit.obtano.reader.epub;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Type 0 forwards focus changes to the activity. Any other type calls the SearchView's listener L,
 * passing the SearchView instead of v.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final KeyEvent.Callback target;
    public final int type;

    public FocusChangeDispatcher(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                ((BookViewActivity) this.target).onSearchFocusChanged(hasFocus);
                break;
            default:
                SearchView searchView = (SearchView) this.target;
                View.OnFocusChangeListener onFocusChangeListener = searchView.L;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, hasFocus);
                    break;
                }
                break;
        }
    }
}
