/*
 * Wraps the review flow bodies and error handlers as function objects over an untyped
 * FlowCollector<Any?>. Each casts the collector to its typed form and calls the typed extension,
 * which emits loading and then a result or an error. The values travel as Any?, and
 * ReviewCollector casts them back and picks the LiveData by its tag.
 */
@file:Suppress("UNCHECKED_CAST")

package app.review

import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of the review pages' coroutine jobs (app.pages.LoadPageJob and StorePageJob) as
 * objects: the flow bodies and the error handlers that CatchFlow calls with the collector and the
 * failure.
 */

/** Flow body of the list job: loading, then one page of an author's reviews or an error. */
internal class ReviewListFetcher(
    private val dependencies: MainComponent,
    private val profileId: Int,
    private val authorProfileId: Int,
    private val authorId: Int,
    private val page: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The cast is unchecked: at run time the collector accepts any value, so only the extension
     * decides what is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (collector as FlowCollector<Resource<List<Review>>>)
            .fetchReviewList(dependencies, profileId, authorProfileId, authorId, page)
    }
}

/** Flow body of the create job: loading, then the new review or an error. */
internal class ReviewCreator(
    private val dependencies: MainComponent,
    private val userId: Int,
    private val authorId: Int,
    private val comment: String,
    private val rating: Int,
    private val authorProfileId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (collector as FlowCollector<Resource<Review>>)
            .createReview(dependencies, userId, authorId, comment, rating, authorProfileId)
    }
}

/** Turns a failure of the list flow into an error result on the same collector. */
internal class ReviewListErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Emitting here is allowed because catch gives the handler the downstream collector, so the
     * error reaches the same LiveData as the results.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        (collector as FlowCollector<Resource<List<Review>>>).handleReviewListError(e)
    }
}

/** Turns a failure of the create flow into an error result on the same collector. */
internal class ReviewCreateErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Same as the list handler, for the create flow's Resource<Review>.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        (collector as FlowCollector<Resource<Review>>).handleReviewCreateError(e)
    }
}
