/*
 * Loads a VIP chapter for the given request and reports it on the flow. It emits Loading first,
 * then Success with the whole body when result is 1, otherwise Error with the body's message. The
 * URL is read from preferences, with a default.
 */
package app.callback

import com.bit.obtano.model.request.ChapterRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class VipChapterLoader(
    private val dataSource: ApiConfig,
    private val request: ChapterRequest
){
     suspend fun invoke(
        flow: FlowCollector<Resource<Any?>>
    ) {
        flow.emit(Resource.Loading())

        val url = dataSource.prefs
            .getString("vip_chapter_detail", "https://seriesapi.reader.example/api/chapter_detail")

        // Exceptions from the call propagate to the collector after Loading has been emitted.
        val response = dataSource.apiService.getVipChapter(url, request)
        val body = response.body()

        when {
            body != null && body.result == 1 -> {
                flow.emit(Resource.Success(body, ""))
            }
            else -> {
                // When the body is null, the Error message is null as well.
                flow.emit(Resource.Error(body?.message))
            }
        }
    }
}
