/*
 * Form fragment for creating a profile. The constructor sets up a lazily built ProfileViewModel
 * and registers an image picker launcher using the GetContent contract, whose result goes to an
 * ActivityResultHandler holding this fragment. onCreateView inflates the shared
 * ProfileFormBinding. onViewCreated attaches CreateProfileClickListener to the action button and
 * to the image, told apart only by the integer passed, and renders the view model's createResult
 * through a CreateProfileStateObserver.
 */
package com.bit.obtano.social.profile.ui;

import app.databinding.ProfileFormBinding;


import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;

import okhttp3.MultipartBody;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import com.bit.obtano.model.response.Resource;

import androidx.lifecycle.ViewModelLazy;
import app.review.ui.CreationExtrasLambda;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;

import javax.inject.Inject;
import javax.inject.Named;

import androidx.activity.result.ActivityResultLauncher;

import viewmodels.ProfileViewModel;

import results.ActivityResultHandler;

import app.profile.hilt.CreateProfileClickListener;
import app.profile.hilt.CreateProfileStateObserver;
import app.profile.hilt.HiltCreateProfileFragment;
import app.profile.hilt.HostFragmentProvider;

public final class CreateProfileFragment extends HiltCreateProfileFragment {

    public ProfileFormBinding binding;

    @Inject
    public SharedPreferences prefs;
    /**
     * Multipart image part for the upload; it starts as null.
     */
    public MultipartBody.Part pendingUpload;

    /**
     * Created on first getValue from one lazily resolved owner, which supplies its store, extras
     * and factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Registered in the constructor, since a launcher has to be registered before the fragment is
     * created.
     */
    public final ActivityResultLauncher pickImageLauncher;

    public CreateProfileFragment() {
        HostFragmentProvider hostProvider = new HostFragmentProvider(1, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(hostProvider, 21));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        CreationExtrasLambda storeProvider = new CreationExtrasLambda(ownerLazy, 8);
        CreationExtrasLambda extrasProvider = new CreationExtrasLambda(ownerLazy, 9);
        ViewModelStoreLambda factoryProvider = new ViewModelStoreLambda(this, ownerLazy, 19);
        viewModel = new ViewModelLazy(modelClass, storeProvider, factoryProvider, extrasProvider);
        pickImageLauncher = registerForActivityResult(new GetContent(), new ActivityResultHandler(6, this));
    }

    // Carries the qualifier of the injected preferences.
    @Named("pref_app_wunzinn")
    public static void providePrefName() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getBinding throws until this line has run, so onViewCreated depends on it.
        binding = ProfileFormBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout a = (ConstraintLayout) getBinding().root;
        Intrinsics.checkNotNullExpressionValue(a, "getRoot(...)");
        return a;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileFormBinding submitBinding = getBinding();
        CreateProfileClickListener submitListener = new CreateProfileClickListener(this, 0);
        ((MaterialButton) submitBinding.actionButton).setOnClickListener(submitListener);

        ProfileFormBinding pickBinding = getBinding();
        CreateProfileClickListener pickListener = new CreateProfileClickListener(this, 1);

        ((ImageView) pickBinding.imageView).setOnClickListener(pickListener);

        // The result is observed with the view's lifecycle owner, so updates stop when the view is
        // destroyed.
        LiveData<? extends Resource> createResult = ((ProfileViewModel) viewModel.getValue()).createResult;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        CreateProfileStateObserver observer = new CreateProfileStateObserver(this);

        createResult.observe(owner, state -> observer.invoke(state));
    }

    public final ProfileFormBinding getBinding() {
        ProfileFormBinding z0 = binding;
        if (z0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return z0;
    }
}
