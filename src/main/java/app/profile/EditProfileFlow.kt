/*
 * Sends one profile-edit request and reports its progress to a flow collector. It emits Loading
 * first, then one Error or Success, unless the call throws, since nothing here catches exceptions.
 * The URL comes from container.preferences on each call. Name, avatar URL, bio and status go as
 * text request bodies alongside the token part, with status as decimal text (3 becomes "3").
 */
package app.profile

import app.core.AppUtils
import app.profile.model.Profile
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileFlow(
    private val container: BaseComponent,
    private val name: String,
    private val avatarUrl: String,
    private val status: Int,
    private val bio: String,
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
        // edit profile
        val url = container.preferences.getString(
            "profile_edit",
            "https://api.example/api/v2/osp/profile/edit"
        )
        val response = container.apiService.editProfile(
            url.toString(),
            name.toRequestBody(),
            avatarUrl.toRequestBody(),
            status.toString().toRequestBody(),
            bio.toRequestBody(),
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
            collector.emit(Resource.Error(response.message()))
        }
    }
}
