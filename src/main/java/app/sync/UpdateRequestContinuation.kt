/*
 * Runs as a suspend lambda that streams home categories for a refer request from the cache's
 * repository. Upstream exceptions go to ErrorResultEmitterThird with the collector, and invoke
 * returns when the flow completes.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.ReferRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterThird
import app.callback.FetchHomeCategoriesFlow

/** Requests the home categories for [request] and hands each result to [ResponseCollector]. */
class UpdateRequestContinuation(
    private val cache: PrefsViewModelX0,
    private val request: ReferRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // FetchHomeCategoriesFlow takes the repository, then the request, then the collector.
        // ResponseCollector gets 5.
        flow<Resource<*>> { FetchHomeCategoriesFlow(cache.repository, request, this) }
            .catch { ErrorResultEmitterThird(this, it) }
            .collect(ResponseCollector(5, cache))
    }
}
