/*
 * Runs as a suspend lambda that builds a series-by-author request and collects
 * OspSeriesByAuthorFetch's emissions into SaveResponseCallback. Upstream exceptions are passed to
 * a new OspErrorHandler together with the collector.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.SeriesByAuthorRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.OspSeriesByAuthorFetch
import app.callback.OspErrorHandler

/**
 * Requests the series for [categoryId] and hands each result to [SaveResponseCallback].
 */
class RequestCategoryContinuation(
    private val categoryId: Int,
    private val repository: SavedStateRepositoryViewModelH0
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request is rebuilt on every invoke, pairing categoryId with the fixed "vip" string.
        val request = SeriesByAuthorRequest(categoryId, "vip")
        // SaveResponseCallback takes only the view model, with no mode number.
        flow<Resource<*>> { OspSeriesByAuthorFetch(repository.repository, request).invoke(this) }
            .catch { OspErrorHandler().invoke(this, it) }
            .collect(SaveResponseCallback(repository))
    }
}
