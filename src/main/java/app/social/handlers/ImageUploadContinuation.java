/*
 * Coroutine body that runs once an image file is ready for a new post. It dismisses the progress
 * dialog, appends the file to the activity's selected files, shows or hides the thumbnail strip
 * and redraws the thumbnails. The redraw uses a six-column grid whose span sizes come from
 * PostSpanSizeLookup kind 0, which reads the capped image count through a shared IntRef.
 */
package app.social.handlers;

import android.app.ProgressDialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bit.obtano.social.post.ui.CreatePostActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ImageUploadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final CreatePostActivity activity;
   public final File file;
   public final ProgressDialog progressDialog;

   public ImageUploadContinuation(ProgressDialog progressDialog, CreatePostActivity activity, File file, Continuation completion) {
      super(2, completion);
      this.progressDialog = progressDialog;
      this.activity = activity;
      this.file = file;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CreatePostActivity activity = this.activity;
      File file = this.file;
      return new ImageUploadContinuation(this.progressDialog, activity, file, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ImageUploadContinuation)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      this.progressDialog.dismiss();
      CreatePostActivity activity = this.activity;
      // The file is added before counting, so the count below includes it.
      activity.selectedUris.add(this.file);
      ArrayList files = activity.selectedUris;
      // The count is wrapped in an IntRef because the span lookup reads it by reference through
      // its state field.
      Ref.IntRef count = new Ref.IntRef();
      count.element = files.size();
      if(files.isEmpty()) {
         activity.getBinding().thumbnailList.setVisibility(8);
      } else {
         activity.getBinding().thumbnailList.setVisibility(0);
      }

      // the grid lays out at most five images
      if(count.element > 5) {
         // Example: with 8 selected files the count becomes 5, so the lookup applies its
         // five-image pattern, while all 8 files still go to setupThumbnails.
         count.element = 5;
      }

      GridLayoutManager manager = new GridLayoutManager(activity, 6);
      manager.setSpanSizeLookup(new PostSpanSizeLookup(0, count));
      activity.setupThumbnails(activity.layoutType, files, manager);
      return Unit.INSTANCE;
   }
}
