package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.post.api.PostsErrorHandler
import app.post.api.UnpublishedPostsFetchCall

/**
 * Fetches posts for a page range and hands each result to [ResponseCallbackI1].
 */
class RefreshPagesContinuation(
    private val client: RangeViewModelM1,
    private val pageId: Int,
    private val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // UnpublishedPostsFetchCall takes pageSize before pageId, the reverse of the constructor.
        // ResponseCallbackI1 gets 1; LoadPageContinuation passes 0 and DeletePageContinuation
        // passes 2.
        flow<Resource<*>> { UnpublishedPostsFetchCall(pageSize, pageId, client.repository).invoke(this) }
            .catch { PostsErrorHandler().invoke(this, it) }
            .collect(ResponseCallbackI1(client, 1))
    }
}
