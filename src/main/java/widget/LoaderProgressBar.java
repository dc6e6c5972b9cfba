/*
 * Names ContentLoadingProgressBar's show and hide as start and stop. The parent class waits a
 * short time before showing the spinner and keeps a shown spinner up for a minimum time. A quick
 * start followed by stop may therefore never show it.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.ContentLoadingProgressBar;

/** The spinner of the transaction lists: start() shows it, stop() hides it. */
public class LoaderProgressBar extends ContentLoadingProgressBar {

    public LoaderProgressBar(Context context) {
        this(context, null);
    }

    public LoaderProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        show();
    }

    public void stop() {
        hide();
    }
}
