/*
 * Turns a failure while listing reviews into one error emission on the list flow.
 */
package app.review

import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle errors from review list.
 */
internal suspend fun FlowCollector<Resource<List<Review>>>.handleReviewListError(e: Throwable) {
    // Uses the exception message, or generic text when that message is null.
    emit(Resource.Error(e.message ?: "Something went wrong"))
}
