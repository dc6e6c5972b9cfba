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
class DeleteRequestContinuation(
    private val loader: CategoryViewModelM0,
    private val request: SeriesByCategoryRequest
) : suspend (CoroutineScope) -> Unit  {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This matches SaveRequestContinuation except that CategoryResponseCallback receives 1
        // instead of 0. Keep both in step when the fetch changes.
        flow<Resource<*>> { SeriesByCategoryFetch(loader.repository, request).invoke(this) }
            .catch { SeriesErrorHandler().invoke(this, it) }
            .collect(CategoryResponseCallback(loader, 1))
    }



}
