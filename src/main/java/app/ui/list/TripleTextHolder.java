package app.ui.list;

import android.view.View;

import databinding.TripleTextBinding;

/**
 * Not clickable itself. MixedAdapter sets binding and attaches a click listener to its root on
 * each bind.
 */
public final class TripleTextHolder extends M0.E0_2 {

    public TripleTextBinding binding;

    public TripleTextHolder(View itemView) {
        super(itemView);
    }
}
