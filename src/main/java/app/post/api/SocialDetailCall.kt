/*
 * Loads the detail of one post for one user, emitting Loading and then one Success with the whole
 * body or one Error with the server, HTTP or network message.
 */
package app.post.api

import app.core.AppUtils
import app.social.SocialDetailRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.socialDetailCall(
        postId:Int,
        userId:Int,
        services: PostServices
) {

    emit(Resource.Loading())

    if (AppUtils.isNetworkAvailable()) {
        // This address is fixed in code and is not read from preferences.
        val response = services.apiService.getSocialDetail("https://socialapi.example/api/social/v1/posts/detail",SocialDetailRequest(postId,userId))
        if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.statusValue==1)
                emit(Resource.Success(response.body()!!, ""))
            else
                emit(Resource.Error(response.body()?.messageValue))
        } else
            emit(Resource.Error(response.message()))
    } else
        emit(Resource.Error("No Internet Connection"))
}
