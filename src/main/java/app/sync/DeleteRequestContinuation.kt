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
class DeleteRequestContinuation(
    private val loader: CategoryViewModel,
    private val request: SeriesByCategoryRequest
) : suspend (CoroutineScope) -> Unit  {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This matches SaveRequestContinuation except that CategoryResponseCollector receives 1
        // instead of 0. Keep both in step when the fetch changes.
        CatchFlow(
            flow(SeriesByCategoryFetch(request, loader.repository, null)),
            SeriesErrorHandler(3, null),
            1
        ).collect(CategoryResponseCollector(loader, 1))
    }



}
