/*
 * Emits Loading, posts a paged see-all request to a preferences-held URL, and emits the items as
 * Success or an Error message.
 */
package app.callback

import com.bit.obtano.model.request.CategoriesSeeAllRequest
import com.bit.obtano.model.response.HomeCategoriesSeeAllResponse
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FetchHomeCategoriesSeeAllFlow(
    request: CategoriesSeeAllRequest,
    config: ApiConfig,
    collector: FlowCollector<Resource<Any?>>
) {
    // Page 1 emits Loading(false); page 2 or later emits Loading(true).
    collector.emit(Resource.Loading(request.page != 1))

    val url = config.preferences.getString("osp_home_categories_see_all", "https://content.example/api/v2/osp/home_collection/see_all")
    val response = config.apiService.getOspHomeCategoriesSeeAll(url, request)

    val bodyData: HomeCategoriesSeeAllResponse? = response.body()

    when {
        bodyData?.statusCode == 1 -> collector.emit(Resource.Success(bodyData.items, ""))
        // A null body reports the error body's text, or an empty message if none.
        bodyData == null -> collector.emit(Resource.Error(response.errorBody()?.string() ?: ""))
        else -> collector.emit(Resource.Error(bodyData.messageText))
    }
}
