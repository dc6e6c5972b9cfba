/*
 * Builds its own container view in code and keeps that view's id across recreation. onCreateView
 * restores or generates the id. onViewCreated adds the child only when the container holds none
 * yet. onSaveInstanceState writes the id back so the next creation reuses it.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Page of the fifth OspFragment tab (index 4). It shows the reader's own VIP collection: the page is
 * a plain container that holds an OspMyCollectionFragment as its child, added on first creation and
 * restored by the child fragment manager afterwards.
 */
public final class OspExtraTabFragment extends Fragment {

    /** Id of the container view; generated once so a restored child finds the same container. */
    private int containerId = View.NO_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Reusing the saved id lets the child fragment manager put the restored child back
            // into a view with the same id.
            containerId = savedInstanceState.getInt("container_id", View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            // Example: the first creation finds NO_ID and generates a fresh id; a recreation after
            // a save reads the stored one instead.
            containerId = View.generateViewId();
        }
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(containerId);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipping when a child already exists avoids adding a second OspMyCollectionFragment
        // after a restore.
        if (getChildFragmentManager().findFragmentById(containerId) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(containerId, new OspMyCollectionFragment())
                    .commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written on every save, so the id survives both configuration changes and process
        // recreation.
        outState.putInt("container_id", containerId);
    }
}
