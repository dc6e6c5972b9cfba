/*
 * Publishes or unpublishes one post for a user and reports through the collector: Loading, then an
 * offline Error, a Success carrying the body, or an Error. The outcome depends on the HTTP result
 * and the body's own status value.
 */
package app.post.api

import app.core.AppUtils
import app.social.SocialPostStatusRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class PostStatusChangeCall(
    private val action: Int,
    private val postId: Int,
    private val userId: Int,
    private val holder: PostServices
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {

        collector.emit(Resource.Loading())

        // Without a network the call stops after the offline error, so no request is ever sent.
        if (!AppUtils.isNetworkAvailable()) {
            collector.emit(Resource.Error("No Internet Connection"))
            return
        }

        // An action of 1 selects the unpublish endpoint; any other value, such as 0 or 2, selects
        // publish.
        val url = if (action == 1)
            "https://socialapi.example/api/wzsocial/v1/posts/change_status/unpublish"
        else
            "https://socialapi.example/api/wzsocial/v1/posts/change_status/publish"

        // The Java request takes the profile first, then the post.
        val requestParams = SocialPostStatusRequest(
            userId,
            postId
        )

        val response = holder.apiService.getSocialPostStatusChange(
            url,
            requestParams
        )

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // A successful HTTP reply still becomes an Error unless the body's status value is 1;
            // the body's message is then the error text.
            if (body.statusValue == 1)
                collector.emit(Resource.Success(body, ""))
            else
                collector.emit(Resource.Error(body.messageValue))
        } else {
            collector.emit(Resource.Error(response.message()))
        }
    }
}
