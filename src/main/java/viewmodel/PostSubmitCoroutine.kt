/*
 * Submits one new post. The primary constructor takes typed picture parts, and the secondary one
 * casts the screen's untyped ArrayList to them. invoke wraps createPostCall in a cold flow, sends
 * any error to createPostErrorHandler and writes each emitted value to the view model's
 * createResult.
 */
package viewmodel

import app.post.api.createPostCall
import app.post.api.createPostErrorHandler
import app.social.viewmodel.PostViewModel
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * Sends a new post with its picture parts; the reply goes to the view model's createResult. The
 * text parts are passed to the create request in the order the screen gives them.
 */
class PostSubmitCoroutine(
    private val viewModel: PostViewModel,
    private val ownerId: String,
    private val profileId: String,
    private val authorId: String,
    private val message: String,
    private val images: List<MultipartBody.Part?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the screen's untyped part list; every element must be a MultipartBody.Part.
     */
    constructor(
        viewModel: PostViewModel,
        ownerId: String,
        profileId: String,
        authorId: String,
        message: String,
        images: java.util.ArrayList<*>
    ) : this(viewModel, ownerId, profileId, authorId, message, images.map { it as MultipartBody.Part? })

    /**
     * The parts come from the constructor's map, which casts every element when the step is built.
     * An element of another type throws ClassCastException before any request is made. Null
     * elements pass the cast and reach createPostCall as null. Because map builds a new list,
     * later changes to the screen's ArrayList do not reach the request.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Resource<Any>> { createPostCall(viewModel.repository, ownerId, profileId, authorId, message, images) }
            .catch { createPostErrorHandler(it) }
            .collect { viewModel.createResult.value = it }
    }
}
