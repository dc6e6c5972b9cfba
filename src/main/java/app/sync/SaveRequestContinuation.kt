/*
 * Runs as a suspend lambda that fetches series for a prebuilt category request via
 * SeriesByCategoryFetch. Upstream failures are given to a new SeriesErrorHandler, and invoke
 * suspends until collection ends.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.SeriesByCategoryRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.SeriesByCategoryFetch
import app.callback.SeriesErrorHandler

/**
 * Requests the series for [request] and hands each result to [CategoryResponseCallback].
 */
class SaveRequestContinuation(
    private val loader: CategoryViewModelM0,
    private val request: SeriesByCategoryRequest
) : suspend (CoroutineScope) -> Unit  {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This matches DeleteRequestContinuation except that CategoryResponseCallback receives 0
        // instead of 1.
        flow<Resource<*>> { SeriesByCategoryFetch(loader.repository, request).invoke(this) }
            .catch { SeriesErrorHandler().invoke(this, it) }
            .collect(CategoryResponseCallback(loader, 0))
    }



}
