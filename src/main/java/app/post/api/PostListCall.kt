/*
 * Fetches one page of posts of the given type, emitting Loading first and then one Success with
 * the whole body or one Error with the server, HTTP or network message.
 */
package app.post.api

import app.core.AppUtils
import app.social.PostListRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any>>.postListCall(
        type: Int, services: PostServices, page: Int, per_page:Int, cursor:Int
) {

    // The Loading flag is false only for type 1, and any other type passes true.
    emit(Resource.Loading(type != 1))

    if (AppUtils.isNetworkAvailable()) {
        val postListURL=services.prefs.getString("post_list","https://seriesapi.example/api/v2/osp/post/list")
        val response = services.apiService.getPosts(postListURL.toString(),
                PostListRequest(page,per_page,cursor, type))
        if (response.isSuccessful && response.body() != null) {
            // A statusValue of 1 marks success.
            if (response.body()!!.statusValue==1)
                emit(Resource.Success(response.body()!!, ""))
            else
                emit(Resource.Error(response.body()?.messageValue))
        } else
            emit(Resource.Error(response.message()))
    } else
        emit(Resource.Error("No Internet Connection"))
}
