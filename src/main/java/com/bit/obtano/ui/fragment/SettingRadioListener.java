/*
 * Saves a radio group choice as a preference string on the settings fragment, with mode selecting
 * the setting. Mode 0 maps three buttons to l, m or s and also copies the value into App.bookSize.
 * Mode 1 maps two buttons to epub or pdf. Any other mode picks a language value, saves it and
 * pushes it to the view model. In modes 0 and 1, a checked id that is not listed returns without
 * writing anything.
 */
package com.bit.obtano.ui.fragment;

import android.widget.RadioGroup;

import com.bit.obtano.App;
import util.ViewInflater;

public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {


    public final int mode;

    public final SettingFragment fragment;

    public SettingRadioListener(SettingFragment settingFragment, int mode) {
        this.mode = mode;
        this.fragment = settingFragment;

    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {


        switch(this.mode) {
            case 0: {
                // book size
                SettingFragment settingFragment = this.fragment;
                String s = "";
                // Each listed id yields one letter; an unlisted id, including -1 when the group is
                // cleared, returns before anything is stored.
                switch (i) {
                    case 2131362835 -> {
                        s = "l";
                    }
                    case 2131362836 -> {
                        s = "m";
                    }
                    case 2131362839 -> {
                        s = "s";
                    }
                    default -> {
                        return;
                    }
                }
                ViewInflater.putString(settingFragment.preferences, "book_size", s);
                // Also kept in a static field, so code reading App.bookSize sees the change
                // without reading preferences again.
                App.bookSize = s;
                return;
            }
            case 1: {
                // book format
                SettingFragment settingFragment;
                String subtitle = "";
                // Two ids map to a format string; any other id leaves the stored format unchanged.
                switch (i) {
                    case 2131362834 -> {
                        settingFragment = this.fragment;
                        subtitle = "epub";
                    }
                    case 2131362838 -> {
                        settingFragment = this.fragment;
                        subtitle = "pdf";
                    }
                    default -> {
                        return;
                    }
                }

                ViewInflater.putString(settingFragment.preferences, "book_format", subtitle);
                return;
            }
            default: {
                // app language
                SettingFragment settingFragment;
                String lang = "";
                // Unlike the other modes nothing is ignored here: every id except the listed one,
                // including -1 when the group is cleared, selects myanLang.
                if (i != 2131362833) {
                    settingFragment = this.fragment;
                    lang = "myanLang";
                }


                else {
                    settingFragment = this.fragment;
                    lang = "engLang";
                }

                ViewInflater.putString(settingFragment.preferences, "langConfig", lang);
                // The view model's languageConfig is updated right away, in addition to the stored
                // preference.
                settingFragment.viewModel.languageConfig.update(lang);
                return;
            }
        }
    }
}
