package app.sync

import H6.CatchFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.CollectionErrorEmitter
import app.callback.CollectionFlowReader

/**
 * Loads the detail data and hands each result to [ResponseCollector].
 */
class ListContinuation(
    private val reader: SeriesDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // ResponseCollector gets 6 with the reader; the other continuations pass 3, 4 and 5. This
        // suspends until the flow completes.
        CatchFlow(
            flow(CollectionFlowReader(reader.repository, null)),
            CollectionErrorEmitter(3, null),
            1
        ).collect(ResponseCollector(6, reader))
    }
}
