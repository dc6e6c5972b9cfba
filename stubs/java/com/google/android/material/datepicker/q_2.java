// Stand-in for a Material date picker fragment under its shrunk name datepicker.q_2 (Material internal, class not identified); p0() is an inherited Fragment method, taken here as requireContext() (guess).
package com.google.android.material.datepicker;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** A date picker fragment; only the member the app calls is here. */
public final class q_2 extends Fragment {

    public Context p0() {
        return requireContext();
    }
}
