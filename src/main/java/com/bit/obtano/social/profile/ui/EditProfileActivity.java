package com.bit.obtano.social.profile.ui;

import app.nav.ActivityChooseLoginBinding;

import http.FileRequestBody;
import http.MediaType;
import http.MediaTypeParser;
import http.MultipartPart;
import http.MultipartPartFactory;
import http.RequestBodies;
import http.RequestBodyFactory;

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
import com.bumptech.glide.b_2;
import com.bumptech.glide.p_2;
import com.bumptech.glide.r;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import logging.AppLog;
import logging.Logger;

import java.io.File;
import java.net.URI;

import javax.inject.Inject;
import javax.inject.Named;

import observers.LambdaObserver;

import viewmodels.ProfileViewModel;

import app.profile.hilt.EditProfileClickListener;
import app.profile.hilt.EditProfileStateObserver;
import app.profile.hilt.HiltComponentActivity;

/**
 * Edits an existing profile. It fills in fields from the profile_id, profile_name and
 * profile_thumb extras, and builds a "thumb" multipart part from a picked image.
 */
public final class EditProfileActivity extends HiltComponentActivity {
    public static final int DEFAULT_PROFILE_ID;
    public int profileId;
    public MultipartPart thumbUpload;
    public ActivityChooseLoginBinding binding;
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

    public final ActivityChooseLoginBinding getBinding() {
        ActivityChooseLoginBinding c0_ = binding;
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
        // -1 is Activity.RESULT_OK. 64 is the result this branch treats as an error, and it takes
        // the message from the extra.error extra. Any other code counts as a cancel.
        if (i2 != -1) {
            if (i2 != 64) {
                Toast.makeText(this, "Task Cancelled", 0).show();
            } else {
                ImagePicker.INSTANCE.getClass();
                if (intent != null) {
                    str = intent.getStringExtra("extra.error");
                }
                if (str == null) {
                    str = "Unknown Error!";
                }
                Toast.makeText(this, str, 0).show();
            }
        } else {
            if (intent != null) {
                data = intent.getData();
            }
            // A successful result must carry data, or checkNotNull throws.
            Intrinsics.checkNotNull(data);
            p_2 h = (p_2) ((p_2) ((p_2) b_2.b(this).e(this).l(Drawable.class).J(data).c()).m(R.drawable.loading_spinner)).h(R.drawable.loading_spinner);
            ImageView imageView = (ImageView) getBinding().imageView;
            h.G(imageView);

            // File(URI) accepts only an absolute file: URI and throws IllegalArgumentException for
            // others, such as content: URIs. If the file does not exist, thumbUpload keeps its
            // previous value.
            File file = new File(URI.create(String.valueOf(intent.getData())));
            if (file.exists()) {
                MultipartPartFactory c1 = MultipartPart.companion;
                String name = file.getName();
                RequestBodyFactory a = RequestBodies.companion;
                MediaType.companion.getClass();
                MediaType t_ = MediaTypeParser.parse("image/*");
                a.getClass();
                FileRequestBody f0_ = new FileRequestBody(t_, file, 0);
                c1.getClass();
                thumbUpload = MultipartPartFactory.createFormData("thumb", name, f0_);
                Logger a1 = AppLog.logger;
                a1.tag("ProfileCreateFragment");
                a1.debug(String.valueOf(thumbUpload));
            }
        }
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityChooseLoginBinding.inflate(getLayoutInflater(), null);
        setContentView((ConstraintLayout) getBinding().root);
        viewModel = (ProfileViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class));

        // Extras are optional. Without them, profileId stays 0 (DEFAULT_PROFILE_ID) and the name
        // and image are left empty.
        if (getIntent().getExtras() != null) {
            BaseBundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            // A missing profile_id key yields 0.
            profileId = extras2.getInt("profile_id");
            TextView editText = ((TextInputLayout) getBinding().contentView).getEditText();
            if (editText != null) {
                BaseBundle extras3 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras3);
                editText.setText(extras3.getString("profile_name"));
            }
            r r1 = b_2.b(this).e(this);
            BaseBundle extras4 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras4);
            p_2 h = (p_2) ((p_2) ((p_2) r1.p(extras4.getString("profile_thumb")).c()).m(R.drawable.loading_spinner)).h(R.drawable.loading_spinner);
            h.G((ImageView) getBinding().imageView);
        }
        ActivityChooseLoginBinding c0_ = getBinding();
        EditProfileClickListener l_ = new EditProfileClickListener(this, 0);

        ((MaterialButton) c0_.actionButton).setOnClickListener(l_);
        ActivityChooseLoginBinding c0_1 = getBinding();
        EditProfileClickListener l_1 = new EditProfileClickListener(this, 1);

        ((ImageView) c0_1.imageView).setOnClickListener(l_1);

        ProfileViewModel g_ = viewModel;
        if (g_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observed with the activity itself as the lifecycle owner.
        g_.updateResult.e(this, new LambdaObserver(23, new EditProfileStateObserver(this)));
    }
}
