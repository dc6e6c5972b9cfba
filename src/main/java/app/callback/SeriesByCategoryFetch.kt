/*
 * Emits Loading, then requests series for a category from an endpoint read from preferences, and
 * emits Success with the items or Error.
 */
package app.callback

import com.bit.obtano.model.request.SeriesByCategoryRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class SeriesByCategoryFetch(
    private val config: ApiConfig,
    private val request: SeriesByCategoryRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        // Any page other than 1 counts as pagination: pageAlt 1 gives false, pageAlt 3 gives true.
        val isPagination = request.pageAlt != 1
        collector.emit(Resource.Loading<Any?>(isPagination))

        val baseUrl = config.preferences.getString(
            "osp_categories",
            "https://seriesapi.comicshop.example/api/v2/osp/series_category/series"
        )

        val response = config.apiService.getSeriesByCategory(baseUrl, request)
        val body = response.body()

        // A statusCode of 1 means success; a null body yields an Error with a null message.
        if (body?.statusCode == 1) {
            collector.emit(Resource.Success(body.seriesItems, ""))
        } else {
            collector.emit(Resource.Error<Any?>(body?.messageText))
        }
    }
}
