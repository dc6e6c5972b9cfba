/*
 * Activity for editing an existing profile with the same form layout used for creating one.
 * onCreate builds the form and a ProfileViewModel, fills the name and image from intent extras,
 * wires EditProfileClickListener to the action button and the image, and watches updateResult
 * through an EditProfileStateObserver. onActivityResult handles the picked image: it shows the
 * image and, when the returned URI points at an existing file, stores a multipart "thumb" part in
 * thumbUpload. Otherwise it shows a toast with the error or a cancel message.
 */
package com.bit.obtano.social.profile.ui;

import app.databinding.ProfileFormBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import imagepicker.ImagePicker;

import com.bit.obtano.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;


import java.io.File;
import java.net.URI;

import javax.inject.Inject;
import javax.inject.Named;


import viewmodels.ProfileViewModel;

import app.profile.hilt.EditProfileClickListener;
import app.profile.hilt.EditProfileStateObserver;
import app.profile.hilt.HiltComponentActivity;

public final class EditProfileActivity extends HiltComponentActivity {
    /**
     * Set to 0 in the static block; profileId also stays 0 when the intent has no extras.
     */
    public static final int DEFAULT_PROFILE_ID;
    /**
     * Taken from the "profile_id" extra in onCreate.
     */
    public int profileId;
    /**
     * Null until a successful pick returns an existing file; a later pick replaces it, and a
     * cancelled or failed pick leaves the previous part in place.
     */
    public MultipartBody.Part thumbUpload;
    public ProfileFormBinding binding;
    @Inject
    public SharedPreferences prefs;
    public ProfileViewModel viewModel;

    static{
        DEFAULT_PROFILE_ID = 0;
    }

    // Carries the qualifier of the injected preferences.
    @Named("pref_app_wunzinn")
    public static void providePrefName() {
    }

    public final ProfileFormBinding getBinding() {
        ProfileFormBinding c0_ = binding;
        if (c0_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return c0_;
    }

    @Override 
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        String str = null;
        Uri data = null;
        // -1 is Activity.RESULT_OK. 64 takes the branch that reads an "extra.error" string, and
        // every other code counts as a cancel; for example, 0 shows "Task Cancelled".
        if (i2 != -1) {
            if (i2 != 64) {
                Toast.makeText(this, "Task Cancelled", 0).show();
            } else {
                ImagePicker.INSTANCE.getClass();
                if (intent != null) {
                    str = intent.getStringExtra("extra.error");
                }
                // Used when the intent is null or has no error extra.
                if (str == null) {
                    str = "Unknown Error!";
                }
                Toast.makeText(this, str, 0).show();
            }
        } else {
            if (intent != null) {
                data = intent.getData();
            }
            // A success result without an intent or data makes checkNotNull throw
            // NullPointerException.
            Intrinsics.checkNotNull(data);
            // The same spinner drawable is used as placeholder while loading and as the error
            // image.
            RequestBuilder<Drawable> h = Glide.with(this).as(Drawable.class).load(data).centerCrop().placeholder(R.drawable.loading_spinner).error(R.drawable.loading_spinner);
            ImageView imageView = (ImageView) getBinding().imageView;
            h.into(imageView);

            // The part is built only when the URI's path names a file that exists; otherwise
            // thumbUpload keeps its old value.
            File file = new File(URI.create(String.valueOf(intent.getData())));
            if (file.exists()) {
                String name = file.getName();
                MediaType t_ = MediaType.parse("image/*");
                RequestBody f0_ = RequestBody.create(file, t_);
                thumbUpload = MultipartBody.Part.createFormData("thumb", name, f0_);
                timber.log.Timber.Forest a1 = timber.log.Timber.Forest;
                a1.tag("ProfileCreateFragment");
                a1.d(String.valueOf(thumbUpload));
            }
        }
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ProfileFormBinding.inflate(getLayoutInflater(), null);
        setContentView((ConstraintLayout) getBinding().root);
        // Scoped to this activity, so the model survives configuration changes of the activity.
        viewModel = (ProfileViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class));

        // Extras are optional; without them the name field and image stay as the layout left them.
        if (getIntent().getExtras() != null) {
            BaseBundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            profileId = extras2.getInt("profile_id");
            TextView editText = ((TextInputLayout) getBinding().contentView).getEditText();
            if (editText != null) {
                BaseBundle extras3 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras3);
                editText.setText(extras3.getString("profile_name"));
            }
            RequestManager r1 = Glide.with(this);
            BaseBundle extras4 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras4);
            RequestBuilder<Drawable> h = r1.load(extras4.getString("profile_thumb")).centerCrop().placeholder(R.drawable.loading_spinner).error(R.drawable.loading_spinner);
            h.into((ImageView) getBinding().imageView);
        }
        ProfileFormBinding submitBinding = getBinding();
        EditProfileClickListener submitListener = new EditProfileClickListener(this, 0);

        ((MaterialButton) submitBinding.actionButton).setOnClickListener(submitListener);
        ProfileFormBinding pickBinding = getBinding();
        EditProfileClickListener pickListener = new EditProfileClickListener(this, 1);

        ((ImageView) pickBinding.imageView).setOnClickListener(pickListener);

        ProfileViewModel profileViewModel = viewModel;
        if (profileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        EditProfileStateObserver stateObserver = new EditProfileStateObserver(this);
        // The observer is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        profileViewModel.updateResult.observe(this, state -> stateObserver.invoke(state));
    }
}
