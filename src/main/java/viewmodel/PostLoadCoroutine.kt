/*
 * Sends one like request as a cold flow collected in the caller's coroutine. PostLikeToggleCall
 * gets the collector to emit into. On an error, LikeErrorHandler gets the collector and the error,
 * so it can emit a value in place of the failure. Each emitted value is written to likeState.
 */
package viewmodel

import app.post.api.PostLikeToggleCall
import app.post.api.LikeErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import social.SocialFeedViewModel

/**
 * Sends a like tap on a post of the profile's post tab; the reply goes to likeState.
 */
class PostLoadCoroutine(
    private val viewModel: SocialFeedViewModel,
    private val postId: Int,
    private val profileId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The flow is built and collected inside invoke, so the request starts only when this step
     * runs, and the step suspends until the flow completes.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Resource<Any?>> { PostLikeToggleCall(viewModel.repository, postId, profileId).invoke(this) }
            .catch { LikeErrorHandler().invoke(this, it) }
            .collect { viewModel.likeState.value = it }
    }
}
