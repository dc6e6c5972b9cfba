/*
 * Sends one profile-create request and reports its progress to a flow collector. It emits Loading
 * first, then one Error or Success, unless the call throws, since nothing here catches exceptions.
 * The URL and refer code are read from container.preferences on each call. They go through
 * container.apiService as text request bodies alongside the token part.
 */
package app.profile

import app.core.AppUtils
import app.profile.model.Profile
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateProfileFlow(
    private val container: BaseComponent,
    private val name: String,
    private val token: MultipartBody.Part,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Profile>>) {
        // loading emit
        collector.emit(Resource.Loading())
        // check network
        if (!AppUtils.isInternetAvailable()) {
            collector.emit(Resource.Error("No Internet Connection"))
            return
        }
        // create profile
        val url = container.preferences.getString(
            "profile_create",
            "https://api.example/api/v2/osp/profile/create"
        )
        val response = container.apiService.createProfile(
            url.toString(),
            name.toRequestBody(),
            container.preferences.getString("refer_code", "").toString().toRequestBody(),
            "2".toRequestBody(),
            "user".toRequestBody(),
            token,
        )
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
            // Reached on a non-2xx status or on a 2xx reply with no body; either way the
            // response's own message() is emitted.
            collector.emit(Resource.Error(response.message()))
        }
    }
}
