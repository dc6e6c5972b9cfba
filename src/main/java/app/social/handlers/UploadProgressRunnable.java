/*
 * Runnable that updates the activity's progress dialog for one file upload. It sets the progress
 * and a message that counts files from one, such as "Uploading the file 2/3 process..." for index
 * 1 of three selected files.
 */
package app.social.handlers;

import android.app.ProgressDialog;

import com.bit.obtano.social.post.ui.CreatePostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressRunnable implements Runnable {
   public final CreatePostActivity activity;
   public final int progress;
   public final int index;

   public UploadProgressRunnable(CreatePostActivity activity, int progress, int index) {
      this.activity = activity;
      this.progress = progress;
      this.index = index;
   }

   @Override
   public final void run() {
      CreatePostActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ProgressDialog dialog = activity.progressDialog;
      // If the dialog was never set, the run throws UninitializedPropertyAccessException instead.
      if(dialog != null) {
         dialog.setProgress(this.progress);
         dialog = activity.progressDialog;
         if(dialog != null) {
            StringBuilder message = new StringBuilder("Uploading the file ");
            int index = this.index;
            message.append(index + 1);
            message.append("/");
            // The total is read when the runnable runs, not when it was posted.
            message.append(activity.selectedUris.size());
            message.append(" process...");
            dialog.setMessage(message.toString());
            return;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
      throw null;
   }
}
