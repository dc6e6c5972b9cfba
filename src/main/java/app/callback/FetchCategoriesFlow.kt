/*
 * Emits Loading, fetches categories from a preferences-held URL, then emits the list as Success or
 * the body's message as Error.
 */
package app.callback

import com.bit.obtano.model.response.CategoryResponse
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FetchCategoriesFlow(
    config: ApiConfig,
    collector: FlowCollector<Resource<Any?>>
) {
    collector.emit(Resource.Loading())

    val url = config.preferences.getString("osp_categories", "https://catalog.example/api/v2/osp/category/series")
    val response = config.apiService.getOspCategories(url)
    val bodyData: CategoryResponse? = response.body()

    when {
        // Only resultCode 1 counts as success; a null body or any other code emits Error.
        bodyData?.resultCode == 1 -> collector.emit(Resource.Success(bodyData.categoriesList, ""))
        else -> collector.emit(Resource.Error(bodyData?.messageText))
    }
}
