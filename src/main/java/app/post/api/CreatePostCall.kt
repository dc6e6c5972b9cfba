/*
 * Emits Loading, then one result for a post-creation request: Success with the body's data and
 * message when status is 1, otherwise a SocialError with the server status, or code 0 for an HTTP
 * failure or no network.
 */
package app.post.api

import app.core.AppUtils
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<Resource<Any>>.createPostCall(
    services: PostServices,
    postTitle: String,
    postContent: String,
    postCategory: String,
    postTags: String,
    postImages: List<MultipartBody.Part?>,
){
    emit(Resource.Loading())

    if (AppUtils.isNetworkAvailable()) {
        // The endpoint is read from preferences under post_create, falling back to the built-in
        // address.
        val createPostURL = services.prefs.getString("post_create","https://seriesapi.example/api/v2/osp/post/create")

        // Each text field is wrapped as a request body part, and the images are passed as given.
        val response = services.apiService.createPost(createPostURL.toString(),
            postTitle.toRequestBody(), postContent.toRequestBody(),postCategory.toRequestBody(),postTags.toRequestBody(),postImages)

        if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.status == 1)
                emit(Resource.Success(response.body()!!.data, response.body()!!.message.toString()))
            else
                emit(Resource.SocialError(response.body()!!.status, response.body()!!.message))
        } else {
            emit(Resource.SocialError(0, response.message()))
        }
    } else
        emit(Resource.SocialError(0,"No Internet Connection"))
}
