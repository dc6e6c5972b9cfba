package app.sync

import app.callback.VipBookBySeriesFetch
import app.callback.VipErrorHandler
import app.prefs.CatchFlow
import kotlinx.coroutines.flow.flow

class SyncByKeyJob(
    val repo: SeriesIdViewModel,
    val key: String
) {
    suspend fun run() {
        val upstream = flow(VipBookBySeriesFetch(repo.repository, key))
        // Kind 1 routes an upstream failure to VipErrorHandler. Every result lands in
        // seriesLiveData.
        CatchFlow(upstream, VipErrorHandler(), 1)
            .collect(ResponseCollector(1, repo))
    }
}
