package social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.PostServices
import app.post.api.PostsErrorHandler
import app.post.api.UnpublishedPostsFetchCall
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One author's posts on the profile's post tab, unpublished ones included for the owner.
 */
class SocialFeedViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    @JvmField
    val posts = MutableLiveData<Resource<Any?>>()

    @JvmField
    val likeState = MutableLiveData<Resource<*>>()

    @JvmField
    val dislikeState = MutableLiveData<Resource<*>>()

    fun fetchPosts(profileId: Int, page: Int) {
        viewModelScope.launch {
            flow<Resource<Any?>> { UnpublishedPostsFetchCall(page, profileId, repository).invoke(this) }
                .catch { PostsErrorHandler().invoke(this, it) }
                .collect { posts.value = it }
        }
    }
}
