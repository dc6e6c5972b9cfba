/*
 * Runs OspAuthorsLoader in a cold flow, sends upstream failures to ErrorResultEmitterFirst, and
 * posts each Resource to the ReaderViewModel's resultLiveData through ResponseCollector mode 0.
 */
package app.sync

import app.callback.ErrorResultEmitterFirst
import app.callback.OspAuthorsLoader
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SyncAllJob(val repo: ReaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = flow<Resource<*>> { OspAuthorsLoader(repo.repository).invoke(this) }
        upstream.catch { ErrorResultEmitterFirst(this, it) }
            .collect(ResponseCollector(0, repo))
    }
}
