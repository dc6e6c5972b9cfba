package app.sync

import H6.CatchFlow
import com.bit.obtano.model.request.CategoriesSeeAllRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterFourth
import app.callback.FetchHomeCategoriesSeeAllFlow

/**
 * Requests the view-all categories for [request] and hands each result to [CategoriesResponseCollector].
 */
class QueryRequestContinuation(
    private val store: CategoriesViewModel,
    private val request: CategoriesSeeAllRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request comes prebuilt from the caller. CategoryQueryContinuation builds its own
        // request and passes 1 to CategoriesResponseCollector, where this class passes 0.
        CatchFlow(
            flow(FetchHomeCategoriesSeeAllFlow(request, store.repository, null)),
            ErrorResultEmitterFourth(3, null),
            1
        ).collect(CategoriesResponseCollector(store, 0))
    }
}
