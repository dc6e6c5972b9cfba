/*
 * Runs one cold flow inside the caller's coroutine. The request call emits into a
 * ResponseCollector that writes the comment view model, and any exception it throws is handed to
 * reportErrorHandler.
 */
package feed

import app.post.api.reportErrorHandler
import app.post.api.reportMessageCall
import app.social.SocialCommentViewModel
import app.sync.ResponseCollector
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Hands the comments page URL of a post to the view model (Loading, then the URL as Success, or an
 * error when offline or when the post has no comments page).
 */
class SubmitCommentAction(
    private val viewModel: SocialCommentViewModel,
    private val commentUrl: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument and the constructor's continuation are not used, and invoke suspends
     * until the flow completes. catch covers only failures upstream of it, not ones thrown inside
     * the collector.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 10 is not one of ResponseCollector's listed kinds, so it writes the comment
        // view model's liveData.
        flow<Resource<Any>> { reportMessageCall(commentUrl) }
            .catch { reportErrorHandler(it) }
            .collect(ResponseCollector(10, viewModel))
    }
}
