/*
 * Sends a new post with its images and exposes the reply as LiveData. createPost starts the
 * request, and its Resources land in createResult, which postResult also names.
 */
package app.social.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.post.api.PostServices
import app.post.api.createPostCall
import app.post.api.createPostErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Writing a post: the create request and its reply.
 */
class PostViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    /** Reply to the create request; the screen clears it (null) once handled. */
    @JvmField
    val createResult = MutableLiveData<Resource<Any>?>()

    /** What the screen observes while a post is sent. */
    @JvmField
    val postResult = createResult

    fun createPost(
        title: String,
        content: String,
        category: String,
        tags: String,
        images: List<MultipartBody.Part?>
    ) {
        // viewModelScope cancels the request when the view model is cleared. Each call starts its
        // own request, and overlapping replies land in arrival order.
        viewModelScope.launch {
            flow<Resource<Any>> { createPostCall(repository, title, content, category, tags, images) }
                .catch { createPostErrorHandler(it) }
                .collect { createResult.value = it }
        }
    }
}
