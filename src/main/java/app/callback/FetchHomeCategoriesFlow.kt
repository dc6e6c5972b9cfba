/*
 * Emits Loading, posts the ReferRequest to a preferences-held URL, and maps the response to
 * Success or Error in two tiers: HTTP status first, then the body's statusCode.
 */
package app.callback

import com.bit.obtano.model.request.ReferRequest
import com.bit.obtano.model.response.HomeCategoriesResponse
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FetchHomeCategoriesFlow(
    config: ApiConfig,
    request: ReferRequest,
    collector: FlowCollector<Resource<Any?>>
) {
    collector.emit(Resource.Loading())

    val url = config.preferences.getString("osp_home_categories", "https://content.example/api/v2/osp/home_collection")
    val response = config.apiService.getOspHomeCategories(url, request)
    // Read before branching so both the successful and the failed path can report it.
    val errorBody = response.errorBody()

    when {
        response.isSuccessful -> {
            val bodyData: HomeCategoriesResponse? = response.body()
            when {
                bodyData?.statusCode == 1 -> collector.emit(Resource.Success(bodyData.homeCategoryItems, ""))
                // When statusCode is not 1, a non-null error body is preferred over messageText.
                errorBody != null -> collector.emit(Resource.Error(errorBody.toString()))
                else -> collector.emit(Resource.Error(bodyData?.messageText))
            }
        }
        else -> collector.emit(Resource.Error(errorBody?.string()))
    }
}
