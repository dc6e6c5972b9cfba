/*
 * One click handler serves the cartoon chooser's entries. The int given at construction picks the
 * destination that the fragment's NavController opens, each time with an empty argument bundle and
 * no navigation options.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bit.obtano.R;

public final class ChooseCartoonClickListener implements View.OnClickListener {
    // selects the list screen that is opened
    public final int type;
    public final ChooseCartoonFragment fragment;

    public ChooseCartoonClickListener(ChooseCartoonFragment chooseCartoonFragment, int i) {
        this.type = i;
        this.fragment = chooseCartoonFragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseCartoonFragment chooseCartoonFragment = this.fragment;
        // Type 0 opens the trending list and 1 the top list; every other value, negatives
        // included, goes to the most-viewed destination.
        switch (this.type) {
            case 0:
                // The controller is looked up on each click rather than stored, so it always comes
                // from the fragment the listener was built with.
                NavController findNavController = NavHostFragment.findNavController(chooseCartoonFragment);
                Bundle bundle = new Bundle();
                findNavController.navigate(R.id.chooseTrendingFragment, bundle, null);
                return;
            case 1:
                NavController findNavController2 = NavHostFragment.findNavController(chooseCartoonFragment);
                Bundle bundle2 = new Bundle();
                findNavController2.navigate(R.id.chooseTopManga, bundle2, null);
                return;
            default:
                NavController findNavController3 = NavHostFragment.findNavController(chooseCartoonFragment);
                Bundle bundle3 = new Bundle();
                findNavController3.navigate(R.id.chooseMostViewed, bundle3, null);
                return;
        }
    }
}
