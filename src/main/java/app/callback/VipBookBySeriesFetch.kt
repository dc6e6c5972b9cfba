/*
 * Builds a detail request from the stored refer code and the given series id, sends it to an
 * endpoint read from preferences, then emits Loading followed by Success or Error.
 */
package app.callback

import com.bit.obtano.model.request.SeriesDetailRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class VipBookBySeriesFetch(
    private val config: ApiConfig,
    private val seriesId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any?>())
        val baseUrl = config.preferences.getString(
            "vip_issue_by_series",
            "https://seriesapi.comicshop.example/api/issue_by_series"
        )
        val referCode = config.preferences.getString("refer_code", "").toString()
        val request = SeriesDetailRequest(referCode, seriesId)
        val response = config.apiService.getVipBookBySeries(baseUrl, request)
        val body = response.body()
        // Success carries the whole response body rather than a list; a null body gives an Error
        // with no message.
        if (body?.result == 1) collector.emit(Resource.Success(body, ""))
        else collector.emit(Resource.Error<Any?>(body?.message))
    }
}
