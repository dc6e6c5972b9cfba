/*
 * Runs as a suspend lambda that fetches view-all categories for a pair of ids, one read from saved
 * state and one given to the constructor. Errors thrown upstream go to ErrorResultEmitterFourth
 * with the collector, and every emission reaches ResponseCallbackR0 in mode 1.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.CategoriesSeeAllRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterFourth
import app.callback.FetchHomeCategoriesSeeAllFlow

/**
 * Builds a view-all request from the saved "category_id" and hands each result to [ResponseCallbackR0].
 */
class CategoryQueryContinuation(
    private val store: CategoriesViewModel,
    private val categoryId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The saved "category_id" is read only when collection starts, and the `!!` throws if it
        // is absent; since that throw happens inside the flow body, catch hands it to the error
        // emitter as well.
        flow<Resource<*>> { FetchHomeCategoriesSeeAllFlow(CategoriesSeeAllRequest(store.savedStateHandle.get<Int>("category_id")!!, categoryId), store.repository, this) }
            .catch { ErrorResultEmitterFourth(this, it) }
            .collect(ResponseCallbackR0(store, 1))
    }
}
