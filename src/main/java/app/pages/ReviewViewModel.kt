/*
 * Runs the review calls in viewModelScope and posts every result of their flows to two LiveData
 * fields that the screen observes. Each call starts its own coroutine and none cancels an earlier
 * one, so the results of overlapping calls interleave in the order they arrive.
 */
package app.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.review.createReview
import app.review.fetchReviewList
import app.review.handleReviewCreateError
import app.review.handleReviewListError
import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import review.ReviewRepository
import javax.inject.Inject

/**
 * The reviews on an author's profile: the pages of the list and writing a new review.
 */
class ReviewViewModel @Inject constructor(
    @JvmField val repository: ReviewRepository
) : ViewModel() {
    /** Loading (load-more flag when page > 1), then a page of reviews or an error. */
    @JvmField
    val reviewList = MutableLiveData<Resource<List<Review>>>()

    /** Reply to a new review. */
    @JvmField
    val reviewState = MutableLiveData<Resource<Review>>()

    /**
     * The flow body emits through fetchReviewList. catch turns any exception into an error result
     * on the same collector, so the list gets an error instead of the coroutine failing. Setting
     * value directly works because viewModelScope runs on the main dispatcher.
     */
    fun load(profileId: Int, authorProfileId: Int, authorId: Int, page: Int) {
        viewModelScope.launch {
            flow<Resource<List<Review>>> { fetchReviewList(repository, profileId, authorProfileId, authorId, page) }
                .catch { handleReviewListError(it) }
                .collect { reviewList.value = it }
        }
    }

    /** Reloads the list from the first page, e.g. after a review was added. */
    fun fetchReviews(profileId: Int, authorProfileId: Int, authorId: Int, page: Int) =
        load(profileId, authorProfileId, authorId, page)

    /**
     * Same path as load: a thrown exception becomes an error result in reviewState.
     */
    fun create(userId: Int, authorId: Int, comment: String, rating: Int, authorProfileId: Int) {
        viewModelScope.launch {
            flow<Resource<Review>> { createReview(repository, userId, authorId, comment, rating, authorProfileId) }
                .catch { handleReviewCreateError(it) }
                .collect { reviewState.value = it }
        }
    }
}
