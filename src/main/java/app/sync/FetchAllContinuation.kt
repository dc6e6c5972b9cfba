/*
 * Runs as a suspend lambda that streams categories from the repository through
 * FetchCategoriesFlow. Upstream exceptions are handed, with the collector, to
 * ErrorResultEmitterSixth, and invoke returns once the flow completes.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterSixth
import app.callback.FetchCategoriesFlow

/**
 * Loads the categories and hands each result to [ResponseCollector].
 */
class FetchAllContinuation(
    private val syncer: OspSetupViewModelP0
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // ResponseCollector gets 4 here, while the VIP collection load passes 3.
        flow<Resource<*>> { FetchCategoriesFlow(syncer.repository, this) }
            .catch { ErrorResultEmitterSixth(this, it) }
            .collect(ResponseCollector(4, syncer))
    }
}
