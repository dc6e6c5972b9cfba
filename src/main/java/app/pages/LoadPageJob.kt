package app.pages

import app.review.ReviewListErrorHandler
import app.review.ReviewListFetcher
import app.prefs.CatchFlow
import kotlinx.coroutines.flow.flow

// Coroutine body: runs the list flow through the repository and hands its results to the view model.
internal class LoadPageJob(
    private val cache: ReviewViewModel,
    private val start: Int, private val end: Int, private val step: Int, private val mode: Int,
) {
    suspend fun run() {
        // This job has the same shape as StorePageJob but uses the list fetcher, the list error
        // handler and collector tag 1.
        CatchFlow(flow(ReviewListFetcher(cache.repository, start, end, step, mode)), ReviewListErrorHandler(), 1)
            .collect(ReviewCollector(cache, 1))
    }
}
