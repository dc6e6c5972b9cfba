/*
 * Click handler for list dialogs in two fragments, picked by mode. Mode 0 applies a font choice on
 * the settings screen and recreates the activity. Any other mode navigates the series fragment's
 * navigation controller to a fixed destination.
 */
package com.bit.obtano.ui.fragment;

import android.content.DialogInterface;
import android.widget.TextView;

import util.ViewInflater;
import util.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;
import fragments.BaseFragment;

public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public final int mode;


    public final BaseFragment fragment;

    public SettingDialogListener(int mode, BaseFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {

                SettingFragment settingFragment = (SettingFragment) this.fragment;

                ((TextView) settingFragment.binding.fontText).setText(settingFragment.bookTypeLabels[i]);

                // Index 0 stores userUnicode and 1 stores userZawgyi; another index writes
                // nothing, yet the activity is still recreated.
                if(i == 0) {
                    ViewInflater.putString(settingFragment.preferences, "fontConfig", "userUnicode");
                } else if(i == 1) {
                    ViewInflater.putString(settingFragment.preferences, "fontConfig", "userZawgyi");
                }

                // Recreated after the preference is written, so anything the activity reads on
                // creation sees the new value.
                settingFragment.getActivity().recreate();
                return;
            }
            default: {

                OspBookBySeriesFragment bookBySeriesFragment = (OspBookBySeriesFragment) this.fragment;
                Intrinsics.checkNotNullParameter(bookBySeriesFragment, "this$0");
                // Navigates with no arguments and no options; the destination id is used as given.
                NavigationUtils.findNavController(bookBySeriesFragment).navigate(2131363241, null, null);
                return;
            }
        }
    }
}
