package app.sync

import H6.CatchFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.post.api.PostsErrorHandler
import app.post.api.UnpublishedPostsFetchCall

/**
 * Fetches posts for a page range and hands each result to [RangeResponseCollector].
 */
class RefreshPagesContinuation(
    private val client: RangeViewModel,
    private val pageId: Int,
    private val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // UnpublishedPostsFetchCall takes pageSize before pageId, the reverse of the constructor.
        // RangeResponseCollector gets 1; LoadPageContinuation passes 0 and DeletePageContinuation
        // passes 2.
        CatchFlow(
            flow(UnpublishedPostsFetchCall(pageSize, pageId, null, client.postServices)),
            PostsErrorHandler(3, null),
            1
        ).collect(RangeResponseCollector(client, 1))
    }
}
