package app.sync

import app.callback.ErrorResultEmitterFirst
import app.callback.OspAuthorsLoader
import app.prefs.CatchFlow
import kotlinx.coroutines.flow.flow

class SyncAllJob(val repo: ReaderViewModel) {
    suspend fun run() {
        val upstream = flow(OspAuthorsLoader(repo.repository))
        // Kind 1 takes the catching path, so loader failures go to ErrorResultEmitterFirst.
        CatchFlow(upstream, ErrorResultEmitterFirst(), 1)
            .collect(ResponseCollector(0, repo))
    }
}
