/*
 * Handles the two clicks on the create profile screen, chosen by the kind given at construction.
 * Kind 0 checks the name field and, when it is filled, launches a create routine in the view
 * model's scope with the name and the fragment's pending upload. Any other kind configures a
 * cropped image picker. It then either routes the picker through the permission helper's source
 * chooser, or builds the picker intent directly and hands it to a callback bound to the fragment.
 */
package app.profile.hilt;


import app.nav.NavCallbackDispatcher;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.bit.obtano.social.profile.ui.CreateProfileFragment;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineLauncher;

import base.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import picker.ImagePicker;
import picker.ImagePickerBuilder;
import pickerutil.PermissionHelper;
import pickmode.ImageSource;

import okhttp3.MultipartBody;

import viewmodel.CreateProfileRoutine;
import viewmodels.ProfileViewModel;

// Creates the profile (kind 0) or opens the image picker for the thumbnail
public final class CreateProfileClickListener
        implements View.OnClickListener {
    public final int id_kind;

    public final CreateProfileFragment id_fragment;

    public CreateProfileClickListener(CreateProfileFragment fragment, int kind) {
        this.id_kind = kind;
        this.id_fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateProfileFragment fragment = id_fragment;    int kind = id_kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText editText1 = ((TextInputLayout)fragment.getBinding().nameInput).getEditText();
                Intrinsics.checkNotNull(editText1);
                // isEmpty checks only length, so a name made of spaces passes and is sent
                // unchanged.
                boolean empty = TextUtils.isEmpty((CharSequence)editText1.getText().toString());
                TextInputLayout textInputLayout3;EditText editText3;
                if (empty) {
                    textInputLayout3  = (TextInputLayout) fragment.getBinding().nameInput;
                    editText3 = textInputLayout3.getEditText();
                    Intrinsics.checkNotNull(editText3);
                    // The error is shown on the field and nothing is launched; the user must click
                    // again after typing a name.
                    editText3.setError((CharSequence)"Please enter your name");
                } else {
                    ProfileViewModel viewModel2 = (ProfileViewModel) fragment.viewModel.getValue();
                    //get edit text of textbox

                    EditText editText2 = ((TextInputLayout)fragment.getBinding().nameInput).getEditText();
                    // The EditText was already required to be non-null above, so this yields the
                    // typed text; a null EditText would give the text "null".
                    String text = String.valueOf(editText2 != null ? editText2.getText() : null);
                    // Passes whatever thumbnail part the fragment holds at click time.
                    MultipartBody.Part file = fragment.pendingUpload;
                    ProfileViewModel model = viewModel2;
                    model.getClass();
                    String name = text;
                    int n = 3;
                    CreateProfileRoutine routine = new CreateProfileRoutine(model, name, file, null);
                    // The routine runs in the view model's scope, so its life follows the view
                    // model rather than this click or the view.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, routine, n);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImagePicker.Companion.getClass();
                HostActivity activity = fragment.getHostActivity();
                ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(activity);
                pickerBuilder.fragment = fragment;
                pickerBuilder.crop = true;
                // 1024 * 1024 = 1,048,576 is the picker's size cap; width and height are each
                // capped at 1080.
                pickerBuilder.maxSize = 1024L * 1024L;
                pickerBuilder.maxWidth = 1080;
                pickerBuilder.maxHeight = 1080;

                // receives the picked image
                NavCallbackDispatcher callback = new NavCallbackDispatcher(18, fragment);
                // When the builder's source is BOTH, the permission helper picks the source
                // through a holder wrapping the builder and the callback. Otherwise the picker
                // intent is built here, with the builder's bundle as extras, and passed straight
                // to the callback.
                if (pickerBuilder.source == ImageSource.BOTH) {
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    int n = 21;
                    DelegateHolder holder = new DelegateHolder(pickerBuilder, callback, n, false);
                    permissionHelper.getClass();
                    PermissionHelper.chooseSource(activity, holder);
                }
                else {
                    Intent intent = new Intent(activity, ImagePickerActivity.class);
                    intent.putExtras(pickerBuilder.getBundle());
                    callback.invoke(intent);
                }
                return;
        }
    }
}
