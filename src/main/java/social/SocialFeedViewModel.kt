/*
 * Publishes pages of one author's posts to posts. Each fetchPosts launches its own coroutine in
 * viewModelScope, runs the list call inside a flow and sets every emitted Resource on the
 * LiveData. Overlapping calls all write to the same LiveData, so the later emission wins.
 */
package social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.PostServices
import app.post.api.postListCall
import app.post.api.postListErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One author's posts on the profile's post tab.
 */
class SocialFeedViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    /** Loading (page flag when page > 1), then the page's PostListResponse or an error. */
    @JvmField
    val posts = MutableLiveData<Resource<Any>>()

    @JvmField
    val likeState = MutableLiveData<Resource<*>>()

    @JvmField
    val dislikeState = MutableLiveData<Resource<*>>()

    /** One page of the author's posts, as the signed-in profile sees them. */
    fun fetchPosts(profileId: Int, authorProfileId: Int, authorId: Int, page: Int) {
        // Runs on the main dispatcher, so the values set in collect reach observers directly.
        // Thrown errors go through postListErrorHandler inside catch, and whatever it emits lands
        // in posts like a reply.
        viewModelScope.launch {
            // postListCall builds PostListRequest(profile_id, author_profile_id, author_id, page)
            // from its page, per_page, cursor and type arguments, in that order.
            flow<Resource<Any>> { postListCall(page, repository, profileId, authorProfileId, authorId) }
                .catch { postListErrorHandler(it) }
                .collect { posts.value = it }
        }
    }
}
