package app.sync

import H6.CatchFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.ErrorResultEmitterFifth
import app.callback.FetchVipCollectionFlow

/**
 * Loads the VIP collection and hands each result to [ResponseCollector].
 */
class CollectGatewayContinuation(
    private val gateway: OspSetupViewModel
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The flow is cold: building it sends no request, and the fetch runs only once collection
        // begins below.
        val source = flow(FetchVipCollectionFlow(gateway.repository, null))
        // This suspends until the flow completes. ResponseCollector gets 3 here; the other
        // continuations pass 4, 5 and 6.
        CatchFlow(
            source,
            ErrorResultEmitterFifth(3, null),
            1
        ).collect(
            ResponseCollector(3,gateway)
        )
    }

}
