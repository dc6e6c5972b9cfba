/*
 * Runs as a suspend lambda that fetches the VIP collection through the view model's repository.
 * Upstream failures are given, with the collector, to ErrorResultEmitterFifth, and invoke suspends
 * until collection ends.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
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
        // The flow is cold, so nothing is fetched until collect below starts it.
        val source = flow<Resource<*>> { FetchVipCollectionFlow(gateway.repository, this) }
        // ResponseCollector gets 3, where other continuations pass 4, 5 or 6.
        source
            .catch { ErrorResultEmitterFifth(this, it) }
            .collect(ResponseCollector(3, gateway))
    }

}
