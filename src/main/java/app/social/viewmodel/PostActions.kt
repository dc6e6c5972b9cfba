/*
 * Wraps the post-detail screen's like, dislike and reload requests as suspend functions. Each
 * invoke builds a flow around the request, routes any thrown error to its handler, and writes
 * every collected Resource into the matching LiveData of the SocialDetailViewModel. invoke
 * suspends until the flow completes, so the launching coroutine stays busy for the whole request.
 */
package app.social.viewmodel

import app.post.api.LikeErrorHandler
import app.post.api.PostLikeToggleCall
import app.post.api.dislikePostCall
import app.post.api.dislikePostErrorHandler
import app.post.api.socialDetailCall
import app.post.api.socialDetailErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import social.SocialDetailViewModel

// The post detail screens' requests, launched in the view model's scope. The last constructor
// argument is the continuation slot of the Java callers' launch and is not used.

/** Sends a like tap on the post in detail; the reply goes to likeState. */
class LikePostAction(
    private val viewModel: SocialDetailViewModel,
    private val postId: Int,
    private val profileId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The flow's collector is passed to the toggle call, so the call emits its own Resources
        // into this flow. Writing .value requires the main thread, so the launching scope must
        // dispatch there.
        flow<Resource<Any?>> { PostLikeToggleCall(viewModel.repository, postId, profileId).invoke(this) }
            .catch { LikeErrorHandler().invoke(this, it) }
            .collect { viewModel.likeState.value = it }
    }
}

/** Sends a dislike tap on the post in detail; the reply goes to dislikeState. */
class DislikePostAction(
    private val viewModel: SocialDetailViewModel,
    private val postId: Int,
    private val profileId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Resource<Any>> { dislikePostCall(viewModel.repository, postId, profileId) }
            .catch { dislikePostErrorHandler(it) }
            .collect { viewModel.dislikeState.value = it }
    }
}

/** Loads the post in detail again; the reply goes to detailState. */
class LoadPostAction(
    private val viewModel: SocialDetailViewModel,
    private val postId: Int,
    private val profileId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // As with the other actions, each collected value replaces detailState's value, so
        // observers see only the latest reply.
        flow<Resource<Any>> { socialDetailCall(postId, profileId, viewModel.repository) }
            .catch { socialDetailErrorHandler(it) }
            .collect { viewModel.detailState.value = it }
    }
}
