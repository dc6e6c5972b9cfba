/*
 * Observer for the result of creating a post, reacting to each Resource state. Loading shows the
 * activity's progress dialog. Success dismisses it, clears the view model's create result, toasts
 * the returned message and finishes the activity with RESULT_OK. SocialError dismisses it and
 * shows the message, in a PlayerController dialog for code 403 or a long Snackbar otherwise.
 */
package app.social.handlers;

import android.app.Dialog;
import android.widget.Toast;

import app.databinding.CreatePostBinding;
import app.social.viewmodel.PostViewModel;
import app.ui.PlayerController;
import com.google.android.material.snackbar.Snackbar;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.CreatePostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostResultHandler extends Lambda implements Function1 {
   public final CreatePostActivity activity;

   public PostResultHandler(CreatePostActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Resource resource = (Resource)value;
      boolean isLoading = resource instanceof Resource.Loading;
      CreatePostActivity activity = this.activity;
      Dialog dialog;
      if(isLoading) {
         dialog = activity.progressDialog;
         if(dialog != null) {
            dialog.show();
         } else {
            // progressDialog and viewModel are late-initialized properties, and reading either
            // before it is set throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
         }
      } else if(resource instanceof Resource.Success) {
         dialog = activity.progressDialog;
         if(dialog != null) {
            dialog.dismiss();
            PostViewModel viewModel = activity.viewModel;
            if(viewModel != null) {
               // Setting the create result to null matters because a null value matches no branch
               // here, so this handler returns without effect if it is called again.
               viewModel.createResult.setValue(null);
               Toast.makeText(activity, ((Resource.Success)resource).component2(), 0).show();
               activity.setResult(-1);
               activity.finish();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
         }
      } else if(resource instanceof Resource.SocialError) {
         Dialog errorDialog = activity.progressDialog;
         if(errorDialog != null) {
            errorDialog.dismiss();
            CreatePostBinding binding = activity.getBinding();
            Resource.SocialError error = (Resource.SocialError)resource;
            // Code 403 gets a dialog with an OK button. Any other code goes to a Snackbar on the
            // binding's root, and a null message becomes the text "null" through String.valueOf.
            if(error.component1() == 403) {
               new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActionCallback(10)).show(error.component2());
            } else {
               String message = String.valueOf(error.component2());
               Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show();
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
         }
      } else if(resource instanceof Resource.Error) {
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
