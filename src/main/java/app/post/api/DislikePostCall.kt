/*
 * Sends a dislike for a post and user, emitting Loading, then Success with the raw body or Error
 * with the HTTP message.
 */
package app.post.api

import app.social.DislikePostRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.dislikePostCall(
        services: PostServices,
        postId: Int,
        userId: Int
) {
    emit(Resource.Loading())

    // The URL is the dislike_post preference, defaulting to the built-in one.
    val dislikePostUrl=services.prefs.getString("dislike_post","https://seriesapi.example/api/v2/osp/post/dislike")
    val response =
            services.apiService.dislikePost(dislikePostUrl.toString(),DislikePostRequest(postId, userId))

    if (response.isSuccessful)
        emit(Resource.Success(response.body()!!, ""))
    else
        emit(Resource.Error(response.message()))
}
