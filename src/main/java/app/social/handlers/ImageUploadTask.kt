package app.social.handlers

import android.app.ProgressDialog
import android.net.Uri
import com.bit.obtano.social.post.ui.CreatePostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageUploadTask(activity: CreatePostActivity, imageUri: Uri, progressDialog: ProgressDialog?) {
    // Failures of the compression and of the main-thread update both end up in the error handler
    try {
        // Compression runs on the caller's dispatcher. Only the result handling switches to Main.
        val file = CreatePostActivity.compressImageToCache(activity, imageUri)
        withContext(Dispatchers.Main, ImageUploadContinuation(progressDialog, activity, file))
    } catch (e: Exception) {
        withContext(Dispatchers.Main, ImageCompressionErrorContinuation(progressDialog, e))
    }
}
