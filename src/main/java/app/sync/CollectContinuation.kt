package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.BuyBookRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.callback.BuyBookErrorEmitter
import app.callback.BuyBookLoader

/**
 * Sends the buy-book request and handles only the latest result with [SaveResponseCoroutine].
 */
class CollectContinuation(
    private val fetcher: SeriesViewModel,
    private val request: BuyBookRequest
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers launch it in: the last argument is the unused continuation slot. */
    constructor(fetcher: SeriesViewModel, request: BuyBookRequest, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(fetcher, request)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // When a new value arrives, collectLatest cancels any SaveResponseCoroutine still running
        // for an earlier one, so only the newest result is fully handled.
        flow<Resource<*>> { BuyBookLoader(fetcher.repository, request).invoke(this) }
            .catch { BuyBookErrorEmitter().invoke(this, it) }
            .collectLatest(SaveResponseCoroutine(fetcher, null) as suspend (Any?) -> Unit)
    }
}
