/*
 * Dispatches clicks from many unrelated screens through one View.OnClickListener. The int given at
 * construction picks a branch of onClick, and the Object given with it is cast to whatever that
 * branch needs, such as a ReviewFragment, a PushNotification or a Snackbar. The branches submit a
 * review, navigate to promotion, notification and profile-edit destinations, close dialogs,
 * viewers and snackbars, check an unsubscribe form, toggle password visibility and start post and
 * comment actions. The listener holds no state beyond that pair, so one instance can stay on a
 * view and serve repeated clicks.
 */
package app.review.ui;

import app.core.AppUtils;
import app.core.SessionPrefs;

import app.pages.ReviewViewModel;

import app.profile.model.Profile;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import G5.z_2;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.ViewModelKt;

import app.databinding.AuthorBinding;

import com.bit.obtano.model.GiftItem;
import com.bit.obtano.model.PushNotification;
import com.bit.obtano.reader.pdf.ReaderDialogListener;
import com.bit.obtano.social.post.ui.CreatePostActivity;
import com.bit.obtano.social.post.ui.PostFragment;
import com.bit.obtano.social.post.ui.SocialCommentFragment;
import com.bit.obtano.social.post.ui.SocialDetailFragment;
import com.bit.obtano.social.profile.ui.ProfileFragment;
import com.bit.obtano.social.review.ui.ReviewFragment;
import com.bit.obtano.ui.fragment.FragmentActionListener;
import com.google.android.material.textfield.TextInputLayout;

import app.social.SocialCommentViewModel;
import feed.SubmitCommentAction;

import app.holders.ChapterDialogHolder;

import app.profile.hilt.ProfileFragmentToEditProfileArgs;


import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 13 have their own case and any other value falls
     * through to the profile-edit branch.
     */
    public final int kind;
    /**
     * Must be of the type the selected branch casts it to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int kind, Object obj)   {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view)   {
        switch (this.kind)    {
            case 0: {
                ReviewFragment reviewFragment = (ReviewFragment)this.target;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                // The rating is checked for zero before anything else, so a review with no stars
                // never reaches the view model.
                float rating = ((AppCompatRatingBar)reviewFragment.getBinding().ratingBar).getRating();
                EditText editText = ((TextInputLayout)reviewFragment.getBinding().reviewInputLayout).getEditText();
                // String.valueOf turns an absent EditText into the text "null" rather than
                // failing.
                String content = String.valueOf(editText != null ? editText.getText() : null);
                if (rating == 0.0F) {
                    Toast.makeText(reviewFragment.requireContext(), "Please choose rating", 0).show();
                } else {
                    // A profile id of 0 is treated as having no profile: instead of submitting, a
                    // dialog offers to create one, its positive button is handled by
                    // ReaderDialogListener with option 2, and Cancel only dismisses.
                    if (reviewFragment.getPrefUtil().getProfileId() == 0) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(reviewFragment.requireContext()).setTitle("Profile Needed");
                        builder.setMessage("You need to create profile to give reviews");
                        builder.setPositiveButton("Create Profile", new ReaderDialogListener(2, reviewFragment));
                        DismissListener dismissListener = new DismissListener(0);
                        androidx.appcompat.app.AlertDialog.Builder params = builder;
                        params.setNegativeButton("Cancel", dismissListener);
                        // checkNotNull throws if the fragment is no longer attached to an
                        // activity, and the dialog is skipped while the activity is finishing so
                        // it is not shown over a closing screen.
                        Activity activity = reviewFragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        if (!activity.isFinishing()) {
                            builder.create().show();
                        }
                    } else {
                        ReviewViewModel viewModel = reviewFragment.getViewModel();
                        int authorId = reviewFragment.authorId;
                        int authorProfileId = reviewFragment.authorProfileId;
                        int profileId = reviewFragment.getPrefUtil().getProfileId();
                        viewModel.getClass();
                        // The float rating is cast to int, which truncates, so 3.5 stars is sent
                        // as 3.
                        viewModel.create(profileId, authorId, content, (int)rating, authorProfileId);
                    }
                    // Reset to the first page whether the review was sent or the profile dialog
                    // was shown, so the next successful list result replaces the list instead of
                    // appending to it (see ReviewListHandler).
                    reviewFragment.page = 1;
                }
                return;
            }
            case 1: {
                Bundle args = new Bundle();
                // Passes the GiftItem as a Serializable under "promotion"; the destination must
                // read it with the same key.
                args.putSerializable("promotion", (GiftItem)this.target);
                Navigation.findNavController(view).navigate(2131361952, args, null);
                return;
            }
            case 2: {
                NavController navController = Navigation.findNavController(view);
                // The notification id travels through a map into the Bundle under
                // "notification_id", and it is put into the map just before, so the bundle carries
                // the int.
                int notificationId = ((PushNotification)this.target).getNotificationId();
                HashMap map = new HashMap<>();
                map.put("notification_id", notificationId);
                Bundle args = new Bundle();
                if (map.containsKey("notification_id")) {
                    args.putInt("notification_id", (Integer) map.get("notification_id"));
                }
                navController.navigate(2131361953, args, null);
                return;
            }
            case 3: {
                ChapterDialogHolder holder = (ChapterDialogHolder)this.target;
                // The holder's dialog may be null or already closed, so dismiss is only called on
                // one that is showing.
                Dialog dialog = (AlertDialog) holder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ((AlertDialog) holder.dialog).dismiss();
                }
                return;
            }
            case 4: {
                AuthorBinding viewBinding2 = (AuthorBinding)this.target;
                viewBinding2.getClass();
                // With no network the form is not read at all and only a toast is shown.
                boolean isConnectionActive = AppUtils.isNetworkAvailable();
                Context context = (Context) viewBinding2.context;
                String message;
                if (!isConnectionActive) {
                    message = "Please check your internet connection.";
                } else {
                    int checkedRadioButtonId = ((RadioGroup) ((AuthorBinding) viewBinding2.views).listener).getCheckedRadioButtonId();
                    // RadioGroup returns -1 when no button is checked, which leads to the "Please
                    // select a reason." toast below.
                    if (checkedRadioButtonId != -1) {
                        String reason;
                        // A checked id of 0 takes the reason from the free-text field, which must
                        // not be empty; any other id takes the label of the checked radio button,
                        // or the empty fallback if no view with that id is found under the scroll
                        // view.
                        if (checkedRadioButtonId == 0) {
                            reason = ((EditText) ((AuthorBinding) viewBinding2.views).content).getText().toString();
                            if (TextUtils.isEmpty(reason)) {
                                Toast.makeText(context, "Write some reasons for un-subscription.", 0).show();
                                ((EditText) ((AuthorBinding) viewBinding2.views).content).requestFocus();
                                // Returning here keeps the dialog open with focus on the empty
                                // field.
                                return;
                            }
                        } else {
                            TextView option = (RadioButton) ((ScrollView) ((AuthorBinding) viewBinding2.views).root)
                                    .findViewById(checkedRadioButtonId);
                            if (option == null) {
                                reason = "";
                            } else {
                                reason = option.getText().toString();
                            }
                        }
                        // The reason goes to the listener together with the dialog; if that call
                        // throws NullPointerException the dialog is dismissed instead, so the form
                        // does not stay open.
                        try {
                            ((FragmentActionListener) viewBinding2.listener).unsubscribeRent((AlertDialog) viewBinding2.dialog, reason);
                            return;
                        } catch (NullPointerException exception) {
                            Dialog dialog = (AlertDialog) viewBinding2.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        }
                    }
                    message = "Please select a reason.";
                }
                Toast.makeText(context, message, 0).show();
                return;
            }
            case 5: {
                G5.d_2 clearable = (G5.d_2)this.target;
                // Clears the target's field i when present and then calls q on the target; when
                // the field is null nothing happens.
                EditText input = clearable.i;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearable.q();
                }
                return;
            }
            case 6:
                ((G5.k_2)this.target).u();
                return;
            case 7: {
                z_2 viewBinding = (z_2)this.target;
                TextView password = viewBinding.f;
                if (password != null) {
                    // The caret position is read before the transformation method is swapped and
                    // restored afterwards so it stays where it was; getSelectionEnd gives -1 when
                    // there is no selection, and that value is not restored.
                    int startSelection = password.getSelectionEnd();
                    // Toggles field f: if the password mask is applied it is removed so the text
                    // shows, otherwise the mask is applied.
                    if (viewBinding.f != null && ((TextView)viewBinding.f).getTransformationMethod() instanceof PasswordTransformationMethod) {
                        ((TextView)viewBinding.f).setTransformationMethod((TransformationMethod)null);
                    } else {
                        ((TextView)viewBinding.f).setTransformationMethod((TransformationMethod)PasswordTransformationMethod.getInstance());
                    }

                    if (startSelection >= 0) {
                        viewBinding.f.setSelection(startSelection);
                    }

                    viewBinding.q();
                    return;
                } else {
                    return;
                }
            }
            case 8:
                ((com.google.android.material.datepicker.q_2)this.target).p0();
                throw null;
            case 9: {
                PostFragment postFragment = (PostFragment)this.target;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // Opens CreatePostActivity with the fragment's author id through the fragment's
                // result launcher, so the outcome is delivered to that launcher's callback.
                Intent intent = new Intent(postFragment.requireActivity(), CreatePostActivity.class);
                intent.putExtra("author_id", postFragment.authorId);
                postFragment.resultLauncher.launch(intent);
                return;
            }
            case 10: {
                SocialCommentFragment socialCommentFragment = (SocialCommentFragment)this.target;
                Intrinsics.checkNotNullParameter(socialCommentFragment, "this$0");
                SocialCommentViewModel viewModel = socialCommentFragment.getViewModel();
                String postId = socialCommentFragment.postId;
                // A null postId throws here before any coroutine starts.
                Intrinsics.checkNotNull(postId);
                viewModel.getClass();
                // The submission runs as a SubmitCommentAction coroutine in the view model's
                // scope, so it outlives the click and is cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitCommentAction(viewModel, postId, null));
                return;
            }
            case 11: {
                SocialDetailFragment socialDetailFragment = (SocialDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(socialDetailFragment, "this$0");
                // Reloads the post detail, passing the profile id stored in prefs.
                socialDetailFragment.getViewModel().loadPostDetail(socialDetailFragment.postId, socialDetailFragment.getPrefUtil().getProfileId());
                return;
            }
            case 12: {
                // The viewer is held in a shared reference that may not be assigned yet when the
                // click arrives, so close is only called once it holds a viewer.
                kotlin.jvm.internal.Ref.ObjectRef viewerRef = (kotlin.jvm.internal.Ref.ObjectRef)this.target;
                Intrinsics.checkNotNullParameter(viewerRef, "$viewer");
                com.stfalcon.imageviewer.StfalconImageViewer viewer = (com.stfalcon.imageviewer.StfalconImageViewer) viewerRef.element;
                if (viewer != null) {
                    viewer.close();
                }
                return;
            }
            case 13: {
                Snackbar snackBar = (Snackbar)this.target;
                Intrinsics.checkNotNullParameter(snackBar, "$snackBar");
                snackBar.dismiss();
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Any kind not listed above lands here and navigates from the profile fragment to
                // profile editing with the profile's id plus the name and image URL read from
                // session prefs.
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment);
                Profile profile = profileFragment.profileAdapter;
                // profile and prefUtil are late-initialised, and reaching this before they are set
                // throws UninitializedPropertyAccessException naming the field.
                if (profile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                int profileId = profile.getId();
                SessionPrefs prefUtil = profileFragment.prefUtil;
                if (prefUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                // An absent "profile_name" key falls back to the default given here instead of
                // failing.
                String profileName = prefUtil.prefs.getString("profile_name", "");
                SessionPrefs prefUtil2 = profileFragment.prefUtil;
                if (prefUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                String profileImage = prefUtil2.getProfileImageUrl();
                navController.navigate(new ProfileFragmentToEditProfileArgs(profileId, profileName, profileImage));
                return;
            }
        }
    }
}
