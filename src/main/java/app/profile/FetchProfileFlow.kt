/*
 * Fetches one profile's details and reports progress to a flow collector. It emits Loading first,
 * then one Error or Success, unless the call throws, since nothing here catches exceptions. The
 * URL is read from container.preferences on each call, and the ProfileDetailRequest is handed to
 * container.apiService as given.
 */
package app.profile

import app.core.AppUtils
import app.profile.model.Profile
import app.profile.model.ProfileDetailRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchProfileFlow(
    private val container: BaseComponent,
    private val profileRequest: ProfileDetailRequest,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Profile>>) {
        // loading emit
        collector.emit(Resource.Loading())
        // check network
        if (!AppUtils.isInternetAvailable()) {
            collector.emit(Resource.Error("No Internet Connection"))
            return
        }
        // fetch profile detail
        val url = container.preferences.getString(
            "profile_detail",
            "https://api.example/api/v2/osp/profile/detail"
        )
        val response = container.apiService.profileDetail(url.toString(), profileRequest)
        val body = response.body()
        // success
        if (response.isSuccessful && body != null) {
            // handle business logic & errors
            if (body.responseStatus == 1) {
                collector.emit(Resource.Success(body.responseProfile, ""))
            } else {
                collector.emit(Resource.Error(body.responseMessage))
            }
        }
        // network or other errors
        else {
            // Covers both a failed HTTP status and a successful one with no body; either way the
            // response's message() is emitted.
            collector.emit(Resource.Error(response.message()))
        }
    }

}
