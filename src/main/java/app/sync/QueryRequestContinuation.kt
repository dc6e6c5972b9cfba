package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.CategoriesSeeAllRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterFourth
import app.callback.FetchHomeCategoriesSeeAllFlow

/**
 * Requests the view-all categories for [request] and hands each result to [ResponseCallbackR0].
 */
class QueryRequestContinuation(
    private val store: CategoriesViewModel,
    private val request: CategoriesSeeAllRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request comes prebuilt from the caller. CategoryQueryContinuation builds its own
        // request and passes 1 to ResponseCallbackR0, where this class passes 0.
        flow<Resource<*>> { FetchHomeCategoriesSeeAllFlow(request, store.repository, this) }
            .catch { ErrorResultEmitterFourth(this, it) }
            .collect(ResponseCallbackR0(store, 0))
    }
}
