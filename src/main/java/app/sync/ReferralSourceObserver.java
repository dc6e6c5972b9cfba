/*
 * Forwards each value that a LiveData source emits into the seriesBooks LiveData of a
 * ReferralViewModel.
 */
package app.sync;

import androidx.lifecycle.Observer;

/**
 * Copies each list a database query emits into a ReferralViewModel mediator. Kind 2: the books
 * of one series (seriesBooks, the series collection screen).
 */
public final class ReferralSourceObserver implements Observer {
    public final ReferralViewModel viewModel;
    public final int kind;

    public ReferralSourceObserver(ReferralViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            default:
                // The switch has only a default branch, so every kind writes seriesBooks. LiveData
                // calls onChanged on the main thread, which setValue requires.
                viewModel.seriesBooks.setValue(value);
                return;
        }
    }
}
