package app.review

import app.core.AppUtils
import app.review.model.CreateReviewRequest
import app.review.model.Review
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Create a new review.
 *
 * Flow:
 * 1. Emit loading
 * 2. Check internet connection
 * 3. Call API
 * 4. Emit success or error
 *
 * @param dependencies Main component with preferences and API
 * @param userId Profile ID of the reviewer
 * @param authorId Author ID
 * @param comment Review comment
 * @param rating Star rating
 * @param authorProfileId Profile ID of the reviewed author
 */
internal suspend fun FlowCollector<Resource<Review>>.createReview(
    dependencies: MainComponent,
    userId: Int,
    authorId: Int,
    comment: String,
    rating: Int,
    authorProfileId: Int
) {
    // Loading is emitted before the network check, so an offline call yields Loading and then
    // Error.
    emit(Resource.Loading())

    if (!AppUtils.isNetworkAvailable()) {
        emit(Resource.Error("No Internet Connection"))
        return
    }

    // A URL stored under "review_create" is used in place of the built-in endpoint.
    val url = dependencies.preferences.getString(
        "review_create",
        "https://seriesapi.example/api/v2/osp/review/create"
    ).toString()

    val request = CreateReviewRequest(
        authorId,
        authorProfileId,
        comment,
        rating,
        userId
    )

    val response = dependencies.apiService.createReview(url, request)

    // A successful HTTP response with a null body is reported with the HTTP response message.
    if (response.isSuccessful && response.body() != null) {
        // Only status 1 counts as success; any other status emits the body's message, which may be
        // null.
        if (response.body()!!.status == 1) {
            emit(Resource.Success(response.body()!!.review, ""))
        } else {
            emit(Resource.Error(response.body()?.message))
        }
    } else {
        emit(Resource.Error(response.message()))
    }
}
