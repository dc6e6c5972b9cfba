/*
 * Runs one edit-profile request as a suspend lambda. Invoking it reads the refer code from the
 * view model's session preferences and calls ProfileViewModel.editProfile. That call launches the
 * request in viewModelScope and returns before the reply arrives.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import viewmodels.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine step of the edit-profile save button: sends the new name for [profileId] with the
 * user's digital id (the refer code) and profile type "user"; the reply arrives in the view
 * model's updateResult. With no new picture, an empty "thumb" field is sent in its place.
 * [completion] is the continuation slot of the compiled lambda; a new step passes null.
 */
class EditProfileRoutine(
    private val viewModel: ProfileViewModel,
    private val name: String,
    private val profileId: Int,
    private val file: MultipartBody.Part?,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The refer code is read when the step runs, not when it is built, so a code stored in between
     * is still sent. A null code is sent as an empty string.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // editProfile's parameters follow the request's parts: digital_id, name, profile_id,
        // profile_type, thumb.
        viewModel.editProfile(
            viewModel.sessionPrefs.referCode.orEmpty(),
            name,
            profileId,
            "user",
            file ?: MultipartBody.Part.createFormData("thumb", "")
        )
    }
}
