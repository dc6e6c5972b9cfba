package app.social.handlers

import android.app.ProgressDialog
import android.net.Uri
import com.bit.obtano.social.post.ui.CreatePostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses a picked image into the cache, then adds it to the post on the main thread. The last
 * constructor argument is the continuation slot of the Java caller's launch and is not used.
 */
@Suppress("UNCHECKED_CAST")
class ImageUploadTask(
    private val activity: CreatePostActivity,
    private val imageUri: Uri,
    private val progressDialog: ProgressDialog?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
    // Failures of the compression and of the main-thread update both end up in the error handler
    try {
        // Compression runs on the caller's dispatcher. Only the result handling switches to Main.
        val file = CreatePostActivity.compressImageToCache(activity, imageUri)
        withContext(Dispatchers.Main, ImageUploadContinuation(progressDialog, activity, file, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        withContext(Dispatchers.Main, ImageCompressionErrorContinuation(progressDialog, e, null) as suspend CoroutineScope.() -> Unit)
    }
    }
}
