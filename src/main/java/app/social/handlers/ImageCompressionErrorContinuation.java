/*
 * Coroutine body that runs after an image compression has failed. It dismisses the progress dialog
 * it was given and logs the exception's message under the "ImageCompression" tag. create builds a
 * fresh copy bound to a new completion, invoke runs that copy with Unit, and invokeSuspend does
 * the work.
 */
package app.social.handlers;

import android.app.ProgressDialog;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageCompressionErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final Exception exception;
   public final ProgressDialog progressDialog;

   public ImageCompressionErrorContinuation(ProgressDialog progressDialog, Exception exception, Continuation completion) {
      super(2, completion);
      this.progressDialog = progressDialog;
      this.exception = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImageCompressionErrorContinuation(this.progressDialog, this.exception, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ImageCompressionErrorContinuation)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws if the resumed result carries a failure, so a failed resume neither dismisses the
      // dialog nor logs.
      kotlin.ResultKt.throwOnFailure(result);
      this.progressDialog.dismiss();
      int logResult = Log.e("ImageCompression", "Error compressing image: " + this.exception.getMessage());
      // The int returned by Log.e is boxed and becomes the coroutine's result value.
      return new Integer(logResult);
   }
}
