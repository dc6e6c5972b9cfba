/*
 * Calls the author series endpoint, whose address is read from preferences with a built-in
 * default, and emits one Success with the series list or one Error, with no Loading first.
 */
package app.callback

import com.bit.obtano.model.request.SeriesByAuthorRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class OspSeriesByAuthorFetch(
    private val config: ApiConfig,
    private val request: SeriesByAuthorRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        val baseUrl = config.preferences.getString(
            "vip_series_by_author",
            "https://api.comicshop.example/api/web_series/series/list_by_publisher"
        )
        val response = config.apiService.getOspSeriesByAuthor(baseUrl, request)
        val body = response.body()
        // A result of 1 means success; a null body fails the check and yields an Error with no
        // message.
        if (body?.result == 1) collector.emit(Resource.Success(body.series!!, ""))
        else collector.emit(Resource.Error<Any?>(body?.message))
    }
}
