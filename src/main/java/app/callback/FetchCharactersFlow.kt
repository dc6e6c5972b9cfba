/*
 * Fetches the character list from a preferences-held URL with a no-argument TypeRequest and emits
 * its data as Success or its message as Error; no Loading is emitted first.
 */
package app.callback

import com.bit.obtano.model.request.TypeRequest
import com.bit.obtano.model.response.Resource
import com.bit.obtano.model.response.SeriesListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FetchCharactersFlow(
    config: ApiConfig,
    collector: FlowCollector<Resource<Any?>>
) {
    val url = config.preferences.getString("vip_character_list", "https://content.example/api/get_characters")
    val response = config.apiService.getOspCharacters(url, TypeRequest())
    val bodyData: SeriesListResponse? = response.body()

    when {
        // A null body or a result other than 1 emits Error.
        bodyData?.result == 1 -> collector.emit(Resource.Success(bodyData.data, ""))
        else -> collector.emit(Resource.Error(bodyData?.message))
    }
}
