/*
 * Intercepts back presses on the audio book screen to collapse its player sheet before any
 * navigation.
 */
package nav;

import androidx.activity.OnBackPressedCallback;

import com.bit.obtano.ui.fragment.AudioBookDetailFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Back on the audio book screen: an expanded player sheet is collapsed first; otherwise the back
 * press goes on to the activity (which navigates up).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final AudioBookDetailFragment fragment;

    public BackPressedCallback(AudioBookDetailFragment fragment) {
        // Enabled from the start, so it receives the first back press after it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        // Disabling first stops the dispatcher from calling this callback again, which would loop.
        // Re-enabling afterwards lets it catch the next back press.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
