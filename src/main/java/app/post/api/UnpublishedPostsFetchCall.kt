/*
 * Fetches the unpublished post list for a status filter and reports through the collector:
 * Loading, then an offline Error, Success with the body, or Error. Success needs an HTTP success,
 * a non-null body and a body status value of 1.
 */
package app.post.api

import app.social.PostListRequest
import app.core.AppUtils
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class UnpublishedPostsFetchCall(
    private val status: Int,
    private val currentNumber: Int,
    private val holder: PostServices
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {

        // The Loading flag is false only when status is 1; any other status, such as 0, gives
        // true.
        collector.emit(Resource.Loading(status != 1))

        if (!AppUtils.isNetworkAvailable()) {
            collector.emit(Resource.Error("No Internet Connection"))
            return
        }

        // Same argument layout as the published list: currentNumber, two fixed zeros, then status.
        val requestParams = PostListRequest(
            currentNumber,
            0,
            0,
            status
        )

        val url =
            "https://socialapi.example/api/wzsocial/v1/posts/unpublish_list"

        val response =
            holder.apiService.getSocialPostsUnpublished(url, requestParams)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Any body status other than 1 turns the reply into an Error carrying the body's
            // message.
            if (body.statusValue == 1)
                collector.emit(Resource.Success(body, ""))
            else
                collector.emit(Resource.Error(body.messageValue))
        } else {
            collector.emit(Resource.Error(response.message()))
        }
    }
}
