package viewmodel

import app.post.api.dislikePostCall
import app.post.api.dislikePostErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import social.SocialViewModel

/**
 * Sends a dislike tap on a feed post; the reply goes to dislikeState.
 */
class SocialRefreshCoroutine(
    private val viewModel: SocialViewModel,
    private val postId: Int,
    private val profileId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Resource<Any>> { dislikePostCall(viewModel.repository, postId, profileId) }
            .catch { dislikePostErrorHandler(it) }
            .collect { viewModel.dislikeState.value = it }
    }
}
