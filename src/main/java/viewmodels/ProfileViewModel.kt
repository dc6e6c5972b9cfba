/*
 * Requests and results for one social profile screen. The init block picks a profile id and
 * fetches it. createProfile, editProfile and fetchProfile each launch a cold flow in
 * viewModelScope. Every value it emits, including one a handler emits for an error, lands in that
 * method's MutableLiveData. These requests are cancelled when the view model is cleared.
 * profileData and profileState are the same object.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SessionPrefs
import app.profile.CreateProfileErrorHandler
import app.profile.CreateProfileFlow
import app.profile.EditProfileErrorHandler
import app.profile.EditProfileFlow
import app.profile.FetchProfileErrorHandler
import app.profile.FetchProfileFlow
import app.profile.model.Profile
import app.profile.model.ProfileDetailRequest
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import profile.ProfileRepository
import javax.inject.Inject

/**
 * A social profile: creating the signed-in user's, editing it, and showing anyone's.
 */
class ProfileViewModel @Inject constructor(
    @JvmField val repository: ProfileRepository,
    @JvmField val sessionPrefs: SessionPrefs,
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * createProfile writes each reply here. As a LiveData it keeps the last one, so an observer
     * added later still receives it.
     */
    @JvmField
    val createResult = MutableLiveData<Resource<Profile>>()

    /**
     * editProfile writes each reply here, and a later observer receives the last one.
     */
    @JvmField
    val updateResult = MutableLiveData<Resource<Profile>>()

    /** Loading, then the fetched profile or an error. */
    @JvmField
    val profileState = MutableLiveData<Resource<Profile>>()

    /** The same data as [profileState], under the name the own-profile screen uses. */
    @JvmField
    val profileData = profileState

    /**
     * The profile screens fetch nothing themselves: the profile named by the screen's "profile_id"
     * argument (an author's), else the signed-in user's own, is loaded as the model is made.
     */
    init {
        // The screen's navigation arguments arrive in savedStateHandle. Example: argument 42
        // fetches 42; with no argument and a stored id of 7, 7 is fetched. An explicit argument of
        // 0 does not fall back to the stored id.
        val profileId = savedStateHandle.get<Int>("profile_id") ?: sessionPrefs.profileId
        // With id 0 no request is made, and profileState has no value until fetchProfile is
        // called.
        if (profileId != 0) fetchProfile(profileId)
    }

    fun createProfile(name: String, token: MultipartBody.Part) {
        // Each call launches a separate coroutine, so two quick taps send two requests, and their
        // replies reach createResult in the order they finish.
        viewModelScope.launch {
            flow<Resource<Profile>> { CreateProfileFlow(repository, name, token).invoke(this) }
                .catch { CreateProfileErrorHandler().invoke(this, it) }
                .collect { createResult.value = it }
        }
    }

    fun editProfile(name: String, avatarUrl: String, status: Int, bio: String, token: MultipartBody.Part) {
        viewModelScope.launch {
            // The five arguments are passed to EditProfileFlow unchanged and in this order, so the
            // caller's argument order decides what is sent.
            flow<Resource<Profile>> { EditProfileFlow(repository, name, avatarUrl, status, bio, token).invoke(this) }
                .catch { EditProfileErrorHandler().invoke(this, it) }
                .collect { updateResult.value = it }
        }
    }

    fun fetchProfile(profileId: Int) {
        // The init fetch and any later call all write profileState, and whichever finishes last
        // leaves its value there.
        viewModelScope.launch {
            flow<Resource<Profile>> { FetchProfileFlow(repository, ProfileDetailRequest(profileId)).invoke(this) }
                .catch { FetchProfileErrorHandler().invoke(this, it) }
                .collect { profileState.value = it }
        }
    }
}
