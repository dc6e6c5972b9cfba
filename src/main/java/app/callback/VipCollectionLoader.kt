/*
 * Loads the VIP collection for the stored refer code and reports it on the flow. It emits Loading,
 * then Success with only body.data when result is 1, or Error with the body's message. The URL and
 * the refer code both come from preferences.
 */
package app.callback

import com.bit.obtano.model.request.MyCollectionRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class VipCollectionLoader(private val dataSource: ApiConfig) {

     suspend fun invoke(
        flow: FlowCollector<Resource<Any?>>
    ) {
        flow.emit(Resource.Loading())

        val url = dataSource.prefs
            .getString("vip_collection", "https://seriesapi.catalog.example/api/vip_collection")
        // An unset refer code becomes an empty string, and the !! throws if getString still
        // returns null.
        val referCode =
            dataSource.prefs.getString("refer_code", "")!!
        val request = MyCollectionRequest(referCode)

        val response =dataSource.apiService.getVipMyCollection(url, request)
        val body = response.body()

        when {
            body != null && body.result == 1 -> {
                flow.emit(Resource.Success(body.data, ""))
            }
            else -> {
                flow.emit(Resource.Error(body?.message))
            }
        }
    }
}
