package app.sync

import app.callback.ErrorResultEmitterSecond
import app.callback.FetchCharactersFlow
import app.prefs.CatchFlow
import kotlinx.coroutines.flow.flow

class SyncSettingsJob(val repo: UserViewModel) {
    suspend fun run() {
        val upstream = flow(FetchCharactersFlow(repo.repository))
        // Failures go to ErrorResultEmitterSecond. Results go to ResponseCollector2.
        CatchFlow(upstream, ErrorResultEmitterSecond(), 1)
            .collect(ResponseCollector2(repo))
    }
}
