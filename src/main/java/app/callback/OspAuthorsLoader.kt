/*
 * Fetches publisher groups from a preference-configured URL using a default TypeRequest. It emits
 * Success holding only publisherGroupList when resultValue is 1, or a fixed Error text otherwise.
 * It emits no Loading state beforehand.
 */
package app.callback

import com.bit.obtano.model.request.TypeRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class OspAuthorsLoader(private val dataSource: ApiConfig) {

     suspend fun invoke(
        flow: FlowCollector<Resource<Any?>>
    ) {
        val url = dataSource.prefs
            .getString("osp_authors", "https://seriesapi.catalog.example/api/v2/osp/publisher")

        val request = TypeRequest()
        val response = dataSource.apiService.getOspAuthors(url, request)
        val body = response.body()

        when {
            body != null && body.resultValue == 1 -> {
                flow.emit(Resource.Success(body.publisherGroupList, ""))
            }
            else -> {
                // The server's message is not used, so a null body and a non-1 result produce the
                // same text.
                flow.emit(Resource.Error("Something went wrong"))
            }
        }
    }
}
