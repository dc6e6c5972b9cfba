/*
 * Shows settings for book size, file format and language as three radio groups. onCreateView binds
 * the views, checks the button matching each stored preference, writes the format and language
 * values back, and chooses the label texts by font type. onViewCreated attaches the change
 * listeners only after those initial checks, so restoring stored state does not fire them. The
 * binding is cleared in onDestroyView.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.core.SessionPrefs;
import com.bit.obtano.databinding.FragmentSettingBinding;
import app.prefs.PreferenceUtils;
import app.sync.MessageViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingFragment extends HiltSettingFragment {
    /**
     * Index 0 is shown when repository reports a Unicode font and index 1 otherwise.
     * languageLabels goes on rbMyanLang and bookTypeLabels on tvLabel.
     */
    public final String[] bookTypeLabels = {"ယူနီကုဒ်", "\u1031\u1007\u102c\u1039\u1002\u103a\u102e"};
    public final String[] languageLabels = {"မြန်မာ", "ျမန္မာ"};
    @Inject
    SessionPrefs repository;
    public FragmentSettingBinding binding;
    public MessageViewModel viewModel;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        View root = inflater.inflate(2131558588, container, false);

        // Several buttons are only checked for presence here. The binding keeps just rbMyanLang,
        // the three groups and tvLabel.
        int id = 2131362833;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = 2131362834;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = 2131362835;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = 2131362836;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = 2131362837;
                        RadioButton rbMyanLang = ViewBindings.findChildViewById(root, id);
                        if (rbMyanLang != null) {
                            id = 2131362838;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = 2131362839;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = 2131362850;
                                    RadioGroup rgEpubSize = ViewBindings.findChildViewById(root, id);
                                    if (rgEpubSize != null) {
                                        id = 2131362851;
                                        RadioGroup rgFileFormat = ViewBindings.findChildViewById(root, id);
                                        if (rgFileFormat != null) {
                                            id = 2131362852;
                                            RadioGroup rgLang = ViewBindings.findChildViewById(root, id);
                                            if (rgLang != null) {
                                                id = 2131363135;
                                                TextView tvLabel = ViewBindings.findChildViewById(root, id);
                                                if (tvLabel != null) {
                                                    ScrollView rootView = (ScrollView) root;
                                                    binding = new FragmentSettingBinding(rootView, rbMyanLang, rgEpubSize, rgFileFormat, rgLang, tvLabel);
                                                    viewModel = new ViewModelProvider(this).get(MessageViewModel.class);

                                                    // Defaults to "m". Any value other than l, m or s
                                                    // matches no case and leaves the group as the layout
                                                    // set it.
                                                    String bookSize = preferences.getString("book_size", "m");
                                                    switch (bookSize) {
                                                        case "l":
                                                            ((RadioGroup) binding.rgEpubSize).check(2131362835);

                                                            break;
                                                        case "m":
                                                            ((RadioGroup) binding.rgEpubSize).check(2131362836);

                                                            break;
                                                        case "s":
                                                            ((RadioGroup) binding.rgEpubSize).check(2131362839);

                                                            break;
                                                    }

                                                    // Falls back to default_book_format, then to "epub".
                                                    // For example, with neither key stored, the epub
                                                    // button is checked and "epub" is saved below.
                                                    String bookFormat = preferences.getString("book_format", preferences.getString("default_book_format", "epub"));
                                                    switch (bookFormat) {
                                                        case "pdf":
                                                            ((RadioGroup) binding.rgFileFormat).check(2131362838);

                                                            break;
                                                        case "epub":
                                                            ((RadioGroup) binding.rgFileFormat).check(2131362834);

                                                            break;
                                                    }
                                                    // Writing back fixes the fallback under book_format,
                                                    // so later reads no longer depend on
                                                    // default_book_format.
                                                    PreferenceUtils.putString(preferences, "book_format", bookFormat);
                                                    // Same pattern for language: default myanLang, only
                                                    // engLang and myanLang select a button, and the
                                                    // value is saved afterwards.
                                                    String lang = preferences.getString("langConfig", "myanLang");
                                                    switch (lang) {
                                                        case "engLang":
                                                            ((RadioGroup) binding.rgLang).check(2131362833);
                                                            break;
                                                        case "myanLang":
                                                            ((RadioGroup) binding.rgLang).check(2131362837);

                                                            break;
                                                    }
                                                    PreferenceUtils.putString(preferences, "langConfig", lang);

                                                    ((RadioButton) binding.rbMyanLang).setText(repository.isUnicodeFont() ? languageLabels[0] : languageLabels[1]);
                                                    ((TextView) binding.tvLabel).setText(repository.isUnicodeFont() ? bookTypeLabels[0] : bookTypeLabels[1]);


                                                    return rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first lookup that returned null.
        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {

        // Releases the view tree; binding stays null until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }


    /**
     * Attached only now, after onCreateView has applied the stored checks, so those programmatic
     * checks never reach these listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((RadioGroup) binding.rgEpubSize).setOnCheckedChangeListener(new SettingRadioListener(SettingFragment.this, 0));
        ((RadioGroup) binding.rgFileFormat).setOnCheckedChangeListener(new SettingRadioListener(SettingFragment.this, 1));
        ((RadioGroup) binding.rgLang).setOnCheckedChangeListener(new SettingRadioListener(SettingFragment.this, 2));
        ((TextView) binding.tvLabel).setOnClickListener(new FragmentClickListener(6, SettingFragment.this));

    }


}
