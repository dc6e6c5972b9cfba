/*
 * Loads the signed-in user's unpublished posts page by page and sends like and dislike taps on
 * them. Each request runs through a flow whose errors go to a handler and whose values land in
 * posts, likeState or dislikeState. loadPosts launches in viewModelScope itself, while likePost
 * and dislikePost are suspend functions that run in the caller's coroutine.
 */
package app.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.LikeErrorHandler
import app.post.api.PostLikeToggleCall
import app.post.api.PostServices
import app.post.api.PostsErrorHandler
import app.post.api.UnpublishedPostsFetchCall
import app.post.api.dislikePostCall
import app.post.api.dislikePostErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The signed-in user's unpublished posts, a page at a time, and the like/dislike taps made on
 * them.
 */
class RangeViewModel @Inject constructor(
    @JvmField val postServices: PostServices
) : ViewModel() {
    /** Loading (page flag when page > 1), then the page's PostListResponse or an error. */
    @JvmField
    val posts = MutableLiveData<Resource<Any?>>()

    @JvmField
    val likeState = MutableLiveData<Resource<*>>()

    @JvmField
    val dislikeState = MutableLiveData<Resource<*>>()

    /** One page of the user's unpublished posts; a user id that is not a number asks as user 0. */
    fun loadPosts(userId: String?, page: Int) {
        // Example: "12" gives 12, while "abc" or null gives 0.
        val profileId = userId?.toIntOrNull() ?: 0
        // Each call launches its own request, so two quick page loads both write posts, in arrival
        // order.
        viewModelScope.launch {
            flow<Resource<Any?>> { UnpublishedPostsFetchCall(page, profileId, postServices).invoke(this) }
                .catch { PostsErrorHandler().invoke(this, it) }
                .collect { posts.value = it }
        }
    }

    /** Sends a like tap; the reply goes to likeState. */
    suspend fun likePost(postId: Int, profileId: Int) {
        // The collector is passed to the toggle call so that it can emit. collect suspends the
        // caller until the flow ends, and writing .value needs the main thread.
        flow<Resource<Any?>> { PostLikeToggleCall(postServices, postId, profileId).invoke(this) }
            .catch { LikeErrorHandler().invoke(this, it) }
            .collect { likeState.value = it }
    }

    /** Sends a dislike tap; the reply goes to dislikeState. */
    suspend fun dislikePost(postId: Int, profileId: Int) {
        // An exception from the request stops at catch and does not reach the caller unless the
        // handler rethrows.
        flow<Resource<Any>> { dislikePostCall(postServices, postId, profileId) }
            .catch { dislikePostErrorHandler(it) }
            .collect { dislikeState.value = it }
    }
}
