package app.sync

import H6.CatchFlow
import com.bit.obtano.model.request.SeriesByCategoryRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.SeriesByCategoryFetch
import app.callback.SeriesErrorHandler

/**
 * Requests the series for [request] and hands each result to [CategoryResponseCollector].
 */
class SaveRequestContinuation(
    private val loader: CategoryViewModel,
    private val request: SeriesByCategoryRequest
) : suspend (CoroutineScope) -> Unit  {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This is the same pipeline as DeleteRequestContinuation, except the collector's second
        // argument is 0 here and 1 there. It suspends until the flow completes.
        CatchFlow(
            flow(SeriesByCategoryFetch(request, loader.repository, null)),
            SeriesErrorHandler(3, null),
            1
        ).collect(CategoryResponseCollector(loader, 0))
    }



}
