/*
 * Runs one buy-book call and reports it on the flow. It emits Loading first, then Success carrying
 * the whole response body only when result equals 1, and Error otherwise. The endpoint comes from
 * preferences, with a built-in default URL.
 */
package app.callback

import com.bit.obtano.model.request.BuyBookRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class BuyBookLoader(
    private val dataSource: ApiConfig,
    private val request: BuyBookRequest
) {

     suspend fun invoke(
        flow: FlowCollector<Resource<Any?>>
    ) {
        flow.emit(Resource.Loading())

        val url = dataSource.prefs
            .getString("vip_buy_book", "https://seriesapi.reader.example/api/buy_book")

        // Exceptions thrown by this call are not caught here, so the collector sees Loading and
        // then the exception.
        val response = dataSource.apiService.buyBook(url, request)
        val body = response.body()

        when {
            body != null && body.result == 1 -> {
                flow.emit(Resource.Success(body, ""))
            }
            else -> {
                // A null body gives an Error whose message is also null.
                flow.emit(Resource.Error(body?.message))
            }
        }
    }
}
