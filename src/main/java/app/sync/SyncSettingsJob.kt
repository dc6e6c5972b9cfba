/*
 * Runs FetchCharactersFlow against the UserViewModel's repository in a cold flow, routes upstream
 * failures to ErrorResultEmitterSecond, and delivers each value to a ResponseCollector2 built from
 * that view model.
 */
package app.sync

import app.callback.ErrorResultEmitterSecond
import app.callback.FetchCharactersFlow
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SyncSettingsJob(val repo: UserViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = flow<Resource<*>> { FetchCharactersFlow(repo.repository, this) }
        upstream.catch { ErrorResultEmitterSecond(this, it) }
            .collect(ResponseCollector2(repo))
    }
}
