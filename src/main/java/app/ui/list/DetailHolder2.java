package app.ui.list;

import android.view.View;

import app.binding.AuthorBinding;
import M0.E0_2;

/**
 * binding starts null and is filled by DetailAdapter once its view lookups succeed.
 */
public final class DetailHolder2 extends E0_2 {
    public AuthorBinding binding;

    public DetailHolder2(View view) {
        super(view);
    }
}
