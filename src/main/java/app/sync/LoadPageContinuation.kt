/*
 * Runs as a suspend lambda that fetches one page of posts through PostsFetchCall. Upstream
 * failures go to PostsErrorHandler with the collector, and each result reaches ResponseCallbackI1.
 */
package app.sync

import app.post.api.PostsErrorHandler
import app.post.api.PostsFetchCall
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Loads a page range and hands each result to [ResponseCallbackI1].
 */
class LoadPageContinuation(
    private val client: RangeViewModelM1,
    private val pageId: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // PostsFetchCall takes pageSize before pageId, the reverse of the constructor.
        // ResponseCallbackI1 gets 0 here.
        flow<Resource<*>> { PostsFetchCall(pageSize, pageId, client.repository).invoke(this) }.catch { PostsErrorHandler().invoke(this, it) }
            .collect(ResponseCallbackI1(client, 0))
    }
}
