/*
 * Turns a failure from review creation into one error emission on the same result flow.
 */
package app.review

import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle errors from review creation.
 */
internal suspend fun FlowCollector<Resource<Review>>.handleReviewCreateError(e: Throwable) {
    // A throwable whose message is null falls back to generic error text.
    emit(Resource.Error(e.message ?: "Something went wrong"))
}
