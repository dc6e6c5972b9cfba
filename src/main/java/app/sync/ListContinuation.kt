/*
 * Runs as a suspend lambda that collects the flow produced by VipCollectionLoader on the reader's
 * repository. Upstream exceptions go to a new CollectionErrorEmitter, and the caller's coroutine
 * stays suspended until collection finishes.
 */
package app.sync

import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.callback.CollectionErrorEmitter
import app.callback.VipCollectionLoader

/**
 * Loads the detail data and hands each result to [ResponseCollector].
 */
class ListContinuation(
    private val reader: SeriesDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // ResponseCollector receives 6 and the same reader that supplied the repository.
        flow<Resource<*>> { VipCollectionLoader(reader.repository).invoke(this) }
            .catch { CollectionErrorEmitter().invoke(this, it) }
            .collect(ResponseCollector(6, reader))
    }
}
