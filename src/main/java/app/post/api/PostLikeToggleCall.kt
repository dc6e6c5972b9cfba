/*
 * Sends a like/unlike request for one post and user to the collector's flow: Loading first, then
 * Success with the response body on an HTTP success, otherwise Error with the HTTP status message.
 */
package app.post.api

import app.social.DislikePostRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class PostLikeToggleCall(
    private val holder: PostServices,
    private val postId: Int,
    private val userId: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {

        collector.emit(Resource.Loading())

        // The endpoint comes from shared preferences under the "like_post" key, falling back to
        // the built-in address when no value is stored.
        val url = holder.sharedPreferences.getString(
            "like_post",
            "https://seriesapi.example/api/v2/osp/post/like/unlike"
        ).toString()

        val requestParams = DislikePostRequest(
            postId = postId,
            userId = userId
        )

        val response = holder.apiService.likePost(url, requestParams)

        if (response.isSuccessful) {
            collector.emit(Resource.Success(response.body()!!, ""))
        } else {
            collector.emit(Resource.Error(response.message()))
        }
    }
}
