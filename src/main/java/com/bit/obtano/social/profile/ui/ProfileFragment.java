/*
 * Shows the stored profile name and thumbnail, together with an action button. onCreateView builds
 * the binding by hand and fails with the name of the first missing view. On each resume, onResume
 * reads the name and thumbnail from SessionPrefs and passes them to showProfile. onViewCreated
 * observes ProfileViewModel.profileData through a ProfileStateObserver and attaches an
 * ActionClickListener to the action button.
 */
package com.bit.obtano.social.profile.ui;

import app.databinding.FragmentProfileBinding;


import app.review.ui.ActionClickListener;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;

import app.core.SessionPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.bit.obtano.R;
import androidx.lifecycle.ViewModelLazy;
import app.review.ui.CreationExtrasLambda;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import javax.inject.Inject;


import viewmodels.ProfileViewModel;

import app.profile.model.Profile;

import app.profile.hilt.HiltProfileFragment;
import app.profile.hilt.HostFragmentProvider;
import app.profile.hilt.ProfileStateObserver;

public final class ProfileFragment extends HiltProfileFragment {

    /**
     * Injected; onResume throws UninitializedPropertyAccessException if it is still null.
     */
    @Inject
    public SessionPrefs prefUtil;
    public  FragmentProfileBinding binding;
    public Profile profileAdapter;
    /**
     * Created on first getValue from one lazily resolved owner, which supplies its store, extras
     * and factory.
     */
    public final ViewModelLazy viewModel;

    public ProfileFragment() {
        HostFragmentProvider hostProvider = new HostFragmentProvider(2, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(hostProvider, 22));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        CreationExtrasLambda storeProvider = new CreationExtrasLambda(ownerLazy, 10);
        CreationExtrasLambda extrasProvider = new CreationExtrasLambda(ownerLazy, 11);
        ViewModelStoreLambda factoryProvider = new ViewModelStoreLambda(this, ownerLazy, 20);
        viewModel = new ViewModelLazy(modelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // i always holds the id being looked up, so the exception names the first missing view;
        // with the progress bar absent, for example, it names R.id.progress_bar.
        int i = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.edit_plugin_card;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.edit_plugin_card);
            if (imageView != null) {
                i = R.id.progress_bar;
                CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (indicator != null) {
                    i = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView != null) {

                        // Built only when all four children were found.
                        binding = new FragmentProfileBinding((RelativeLayout) view, button, imageView, indicator, textView);

                        RelativeLayout b1 = (RelativeLayout) getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(b1, "getRoot(...)");
                        return b1;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionPrefs l_ =  prefUtil;

        if (l_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        // Defaults to an empty string when no name is stored, so the label is cleared and the null
        // check passes.
        String string = l_.appPrefs.getString("profile_name", "");
        Intrinsics.checkNotNullExpressionValue(string, "getProfileName(...)");
        SessionPrefs l_1 =  prefUtil;
        if (l_1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        // A null thumbnail fails checkNotNullExpressionValue with NullPointerException before
        // showProfile runs.
        String s = l_1.getProfileThumb();
        Intrinsics.checkNotNullExpressionValue(s, "getProfileThumb(...)");

        // Runs on every resume, after onCreateView, so the binding already exists and the display
        // follows the latest stored values.
        showProfile(string, s);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData d = ((ProfileViewModel) viewModel.getValue()).profileData;
        androidx.lifecycle.LifecycleOwner b0_ = getViewLifecycleOwner();

        ProfileStateObserver u_ = new ProfileStateObserver(this);
        // The observer is bound to the view's lifecycle and stops receiving updates when the view
        // is destroyed.
        d.observe(b0_, state -> u_.invoke(state));

        FragmentProfileBinding c0_ = getBinding();
        ActionClickListener e_ = new ActionClickListener(14, this);
        ((MaterialButton) c0_.actionButton).setOnClickListener(e_);
    }

    public final FragmentProfileBinding getBinding() {
        FragmentProfileBinding z0 = binding;
        if (z0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return z0;
    }

    /**
     * Sets s as the label text and loads s1 with Glide into the binding's contentView,
     * center-cropped, with the spinner as placeholder and error image; requireContext throws if
     * the fragment is not attached.
     */
    public final void showProfile(String s, String s1) {
        ((TextView) getBinding().labelView).setText(s);
        Context context = requireContext();
        Glide.with(context).load(s1).centerCrop().placeholder(R.drawable.loading_spinner).error(R.drawable.loading_spinner).into((ImageView) getBinding().contentView);
    }
}
