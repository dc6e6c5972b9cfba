package app.review

import app.core.AppUtils
import app.review.model.Review
import app.review.model.ReviewListRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetch review list from API.
 *
 * Flow:
 * 1. Emit loading
 * 2. Check internet connection
 * 3. Call API
 * 4. Emit success or error
 *
 * @param dependencies Main component with preferences and API
 * @param profileId Signed-in profile ID
 * @param authorProfileId Profile ID of the author whose reviews are listed
 * @param authorId Author ID
 * @param page Page number
 */
internal suspend fun FlowCollector<Resource<List<Review>>>.fetchReviewList(
    dependencies: MainComponent,
    profileId: Int,
    authorProfileId: Int,
    authorId: Int,
    page: Int
) {
    // Loading goes out first, so collectors see it even when the network check then ends the flow
    // with an error.
    emit(Resource.Loading())

    if (!AppUtils.isNetworkAvailable()) {
        emit(Resource.Error("No Internet Connection"))
        return
    }

    val url = dependencies.preferences.getString(
        "review_list",
        "https://seriesapi.example/api/v2/osp/review/list"
    ).toString()

    val request = ReviewListRequest(
        profileId,
        authorProfileId,
        authorId,
        page
    )

    val response = dependencies.apiService.getReviews(url, request)

    // A successful HTTP response with a null body falls through to the HTTP error branch, not an
    // empty list.
    if (response.isSuccessful && response.body() != null) {
        // Only status 1 counts as success; any other status emits the body's message, which may be
        // null.
        if (response.body()!!.status == 1) {
            emit(Resource.Success(response.body()!!.reviewList, ""))
        } else {
            emit(Resource.Error(response.body()?.message))
        }
    } else {
        emit(Resource.Error(response.message()))
    }
}
