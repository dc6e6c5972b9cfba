/*
 * Sends one dislike request for a post on the profile's post tab, as a cold flow collected in the
 * caller's coroutine. Any error goes to dislikePostErrorHandler, and every value the flow emits is
 * written to dislikeState.
 */
package viewmodel

import app.post.api.dislikePostCall
import app.post.api.dislikePostErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import social.SocialFeedViewModel

/**
 * Sends a dislike tap on a post of the profile's post tab; the reply goes to dislikeState.
 */
class PostRefreshCoroutine(
    private val viewModel: SocialFeedViewModel,
    private val postId: Int,
    private val profileId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The request is made only when invoke runs, and the step suspends until the flow completes.
     * The catch step passes the error alone to the handler, without the collector.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Resource<Any>> { dislikePostCall(viewModel.repository, postId, profileId) }
            .catch { dislikePostErrorHandler(it) }
            .collect { viewModel.dislikeState.value = it }
    }
}
