package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the second page-range request and hands each result to [RangeResponseCollector].
 */
class DeletePageContinuation(
    private val client: RangeViewModel,
    private val pageId: Int,
    private val pageSize: Int
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // RangeResponseCollector gets 2 here, while LoadPageContinuation and
        // RefreshPagesContinuation use 0 and 1. This suspends until the flow completes.
        client.postServices.deletePages(pageId, pageSize)
            .collect(RangeResponseCollector(client, 2))
    }
}
