/*
 * Routes each value of a review flow into one of the view model's two LiveData fields, casting the
 * untyped value to that field's type.
 */
@file:Suppress("UNCHECKED_CAST")

package app.pages

import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each result to the view model: tag 1 to the review list, tag 0 to the state of a new
 * review.
 */
internal class ReviewCollector(
    private val viewModel: ReviewViewModel,
    private val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any tag but 1, not only 0, lands in reviewState.
        if (tag == 1) {
            viewModel.reviewList.value = value as Resource<List<Review>>
        } else {
            viewModel.reviewState.value = value as Resource<Review>
        }
    }
}
