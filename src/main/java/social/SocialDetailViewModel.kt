/*
 * Publishes the post-detail screen's request results as LiveData. loadPostDetail and changeStatus
 * each launch a coroutine in viewModelScope, run their call inside a flow, send any thrown error
 * to the matching handler, and set every emitted Resource on their LiveData. The coroutines are
 * cancelled together with the view model. Each call starts its own coroutine, so overlapping calls
 * run side by side and the last emission wins.
 */
package social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.PostServices
import app.post.api.PostStatusChangeCall
import app.post.api.StatusErrorHandler
import app.post.api.socialDetailCall
import app.post.api.socialDetailErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One post in detail, with its reactions and the owner's publish switch.
 */
class SocialDetailViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    /** Loading, then the SocialDetailResponse or an error. */
    @JvmField
    val detailState = MutableLiveData<Resource<Any>>()

    @JvmField
    val likeState = MutableLiveData<Resource<*>>()

    @JvmField
    val dislikeState = MutableLiveData<Resource<*>>()

    /** Replies to publish (0) and unpublish (1). */
    @JvmField
    val statusState = MutableLiveData<Resource<Any?>>()

    fun loadPostDetail(postId: Int, profileId: Int) {
        viewModelScope.launch {
            // collect runs in viewModelScope on the main dispatcher, so value can be set directly
            // rather than posted.
            flow<Resource<Any>> { socialDetailCall(postId, profileId, repository) }
                .catch { socialDetailErrorHandler(it) }
                .collect { detailState.value = it }
        }
    }

    /** Reloads the post after an action; the same request as [loadPostDetail]. */
    fun loadPost(postId: Int, profileId: Int) = loadPostDetail(postId, profileId)

    fun changeStatus(action: Int, postId: Int, profileId: Int) {
        viewModelScope.launch {
            // catch runs its handler with the flow's collector as receiver, so the error Resource
            // it emits reaches statusState just like a reply.
            flow<Resource<Any?>> { PostStatusChangeCall(action, postId, profileId, repository).invoke(this) }
                .catch { StatusErrorHandler().invoke(this, it) }
                .collect { statusState.value = it }
        }
    }
}
