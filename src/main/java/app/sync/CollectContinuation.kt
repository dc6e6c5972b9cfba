package app.sync

import H6.CatchFlow
import com.bit.obtano.model.request.BuyBookRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.callback.BuyBookErrorEmitter
import app.callback.BuyBookLoader

/**
 * Sends the buy-book request and handles only the latest result with [BuyBookResultAction].
 */
class CollectContinuation(
    private val fetcher: SeriesViewModel,
    private val request: BuyBookRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // When a new value arrives, collectLatest cancels any BuyBookResultAction still running
        // for an earlier one, so only the newest result is fully handled.
        CatchFlow(
            flow(BuyBookLoader(fetcher.repository, request, null)),
            BuyBookErrorEmitter(3, null),
            1
        ).collectLatest(BuyBookResultAction(fetcher, null))
    }
}
