/*
 * Handles the two clicks on the edit profile activity, chosen by the kind given at construction.
 * Kind 0 checks the name field and, when it is filled, launches an edit routine in the view
 * model's scope. The routine gets the name, the activity's profile id and its pending thumbnail
 * upload. Any other kind configures a cropped image picker. It either hands the picker to the
 * permission helper's source chooser or starts the picker activity for a result with request code
 * 2404.
 */
package app.profile.hilt;

import app.support.CodecPickerHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.bit.obtano.social.profile.ui.EditProfileActivity;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineLauncher;

import fragments.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import picker.ImagePicker;
import picker.ImagePickerBuilder;
import pickerutil.PermissionHelper;
import pickmode.ImageSource;

import okhttp3.MultipartBody;

import viewmodel.EditProfileRoutine;
import viewmodels.ProfileViewModel;

// Saves the edited profile (kind 0) or opens the image picker for the thumbnail
public final class EditProfileClickListener implements View.OnClickListener {
    public final int id_kind;

    public final EditProfileActivity id_activity;

    public EditProfileClickListener(EditProfileActivity activity, int kind) {
        this.id_kind =kind;
        this.id_activity =activity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity fragment = id_activity;int kind = id_kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText editText1 = ((TextInputLayout)fragment.getBinding().nameInput).getEditText();
                Intrinsics.checkNotNull(editText1);
                // A name made only of spaces is not empty and passes this check.
                boolean empty2 = TextUtils.isEmpty((CharSequence)editText1.getText().toString());
                TextInputLayout textInputLayout2;    EditText editText2;
                if (empty2) {
                    textInputLayout2 = (TextInputLayout)fragment.getBinding().nameInput;
                    editText2 = textInputLayout2.getEditText();
                    Intrinsics.checkNotNull(editText2);
                    editText2.setError((CharSequence)"Please enter your name");
                } else {
                    ProfileViewModel viewModel2 = fragment.viewModel;
                    // viewModel is a late-set field; if it is still null, the click throws the
                    // uninitialized-property exception instead of launching.
                    if (viewModel2 != null) {
                        //get edit text of textbox
                        EditText editText3 = ((TextInputLayout)fragment.getBinding().nameInput).getEditText();
                        String text = String.valueOf(editText3 != null ? editText3.getText() : null);
                        // The id of the profile being edited and the current thumbnail part are
                        // both read from the activity at click time.
                        int profileId = fragment.profileId;
                        MultipartBody.Part file = fragment.thumbUpload;
                        ProfileViewModel ps = viewModel2;
                        String name1 = text; int id1 = profileId;
                        int n = 3;
                        EditProfileRoutine routine = new EditProfileRoutine(ps, name1, id1, file, null);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, routine, n);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImagePicker.Companion.getClass();
                // The builder is created from the activity itself; no fragment is set on it here.
                ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(fragment);
                pickerBuilder.crop = true;
                pickerBuilder.maxSize = 1024L * 1024L;
                pickerBuilder.maxWidth = 1080;
                pickerBuilder.maxHeight = 1080;

                // The holder gets the builder and 2404, the same request code used for the direct
                // start below.
                if (pickerBuilder.source == ImageSource.BOTH) {
                    PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                    CodecPickerHolder holder2 = new CodecPickerHolder();
                    holder2.data = pickerBuilder;
                    holder2.listKind = 2404;
                    permissionHelper.getClass();
                    PermissionHelper.chooseSource(fragment, holder2);
                }
                else {
                    // The picker intent carries the builder's bundle of crop and size limits as
                    // extras.
                    Intent intent = new Intent(fragment, ImagePickerActivity.class);
                    intent.putExtras(pickerBuilder.getBundle());

                    // start from the builder's fragment if one is set, else from the activity
                    BaseFragment fragment2 = pickerBuilder.fragment;
                    if (fragment2 != null)
                        fragment2.startActivityForResult(intent, 2404);
                    else
                        fragment.startActivityForResult(intent, 2404);
                }
                return;
        }
    }
}
