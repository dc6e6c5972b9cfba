package app.sync

import H6.CatchFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterSixth
import app.callback.FetchCategoriesFlow

/**
 * Loads the categories and hands each result to [ResponseCollector].
 */
class FetchAllContinuation(
    private val syncer: OspSyncViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // ResponseCollector gets 4 with the syncer; the other continuations pass 3, 5 and 6. This
        // suspends until the categories flow completes.
        CatchFlow(
            flow(FetchCategoriesFlow(syncer.repository, null)),
            ErrorResultEmitterSixth(3, null),
            1
        ).collect(ResponseCollector(4, syncer))
    }
}
