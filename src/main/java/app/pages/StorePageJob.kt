package app.pages

import app.review.ReviewCreateErrorHandler
import app.review.ReviewCreator
import app.prefs.CatchFlow
import kotlinx.coroutines.flow.flow

// Coroutine body: runs the create flow through the repository and hands its results to the view model.
internal class StorePageJob(
    private val cache: ReviewViewModel,
    private val start: Int, private val end: Int, private val step: Int,
    private val mode: Int, private val key: String,
) {
    suspend fun run() {
        // Unlike the constructor, ReviewCreator takes mode before step. The collector gets tag 0,
        // while LoadPageJob passes 1.
        CatchFlow(flow(ReviewCreator(cache.repository, start, end, key, mode, step)), ReviewCreateErrorHandler(), 1)
            .collect(ReviewCollector(cache, 0))
    }
}
