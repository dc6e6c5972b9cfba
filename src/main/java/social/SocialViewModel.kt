/*
 * Publishes the feed's pages to posts. Each fetchPosts launches a coroutine in viewModelScope that
 * runs PostsFetchCall inside a flow, with errors routed through PostsErrorHandler.
 */
package social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.PostServices
import app.post.api.PostsErrorHandler
import app.post.api.PostsFetchCall
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The social feed: pages of posts, and the replies to the like and dislike taps on them.
 */
class SocialViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    /** Loading, then the page's PostListResponse or an error, for every fetchPosts. */
    @JvmField
    val posts = MutableLiveData<Resource<Any?>>()

    /** Replies to like taps; the list already shows the new state, so errors are all it needs. */
    @JvmField
    val likeState = MutableLiveData<Resource<*>>()

    /** Replies to dislike taps. */
    @JvmField
    val dislikeState = MutableLiveData<Resource<*>>()

    /** Page 1 replaces the list, later pages are appended by the observer. */
    fun fetchPosts(profileId: Int, page: Int) {
        viewModelScope.launch {
            // Both call objects receive the flow's collector, so the fetch's Resources and the
            // handler's error Resource reach posts through the same collect, on the main
            // dispatcher. The coroutine is cancelled when the view model is cleared.
            flow<Resource<Any?>> { PostsFetchCall(page, profileId, repository).invoke(this) }
                .catch { PostsErrorHandler().invoke(this, it) }
                .collect { posts.value = it }
        }
    }
}
