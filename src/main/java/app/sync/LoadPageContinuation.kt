package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * Loads a page range and hands each result to [RangeResponseCollector].
 */
class LoadPageContinuation(
    private val client: RangeViewModel,
    private val pageId: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends until the flow completes. The 0 sets this caller apart from
        // RefreshPagesContinuation (1) and DeletePageContinuation (2).
        client.postServices.loadPages(pageId, pageSize)
            .collect(RangeResponseCollector(client, 0))
    }
}
