/*
 * Emits Loading, builds a MyCollectionRequest from preferences, posts it to a preferences-held
 * URL, and emits the data as Success or the message as Error.
 */
package app.callback

import com.bit.obtano.model.request.MyCollectionRequest
import com.bit.obtano.model.response.ItemListResponse
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the VIP user's collection, identified by the stored refer code.
 * */
internal suspend fun FetchVipCollectionFlow(
    config: ApiConfig,
    collector: FlowCollector<Resource<Any?>>
) {
    // Loading is emitted before any preference read or network call.
    collector.emit(Resource.Loading())

    val url = config.preferences.getString("vip_user_collection", "https://content.example/api/user_collection")
    val referCode = config.preferences.getString("refer_code", "")!!
    val request = MyCollectionRequest(referCode)

    val response = config.apiService.getVipMyCollection(url, request)
    val bodyData: ItemListResponse? = response.body()

    when {
        // Only result 1 counts as success; a null body emits Error with a null message.
        bodyData?.result == 1 -> collector.emit(Resource.Success(bodyData.data, ""))
        else -> collector.emit(Resource.Error(bodyData?.message))
    }
}
