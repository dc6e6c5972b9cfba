package app.sync

import H6.CatchFlow
import com.bit.obtano.model.request.SeriesByAuthorRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.OspSeriesByAuthorFetch
import app.callback.OspErrorHandler

/**
 * Requests the series for [categoryId] and hands each result to [RequestCategoryCollector].
 */
class RequestCategoryContinuation(
    private val categoryId: Int,
    private val repository: SavedStateRepositoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request carries only categoryId, and a new one is built on every invocation.
        val request = SeriesByAuthorRequest(categoryId)
        // Nothing is requested until collect starts, and this suspends until the fetch flow
        // completes.
        CatchFlow(
            flow(OspSeriesByAuthorFetch(repository.repository, request, null)),
            OspErrorHandler(3, null),
            1
        ).collect(RequestCategoryCollector(repository))
    }
}
