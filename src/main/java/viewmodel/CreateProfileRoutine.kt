/*
 * Runs one create-profile request as a suspend lambda that the caller launches. Invoking it hands
 * the name and picture part to ProfileViewModel.createProfile.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import viewmodels.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine step of the create-profile button: sends the name and the picked picture; the reply
 * arrives in the view model's createResult. With no picture picked, an empty "thumb" field is
 * sent in its place. [completion] is the continuation slot of the compiled lambda; a new step
 * passes null.
 */
class CreateProfileRoutine(
    private val viewModel: ProfileViewModel,
    private val name: String,
    private val file: MultipartBody.Part?,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // createProfile launches its own coroutine in viewModelScope and returns at once, so this
        // step ends before the reply arrives. A null file is replaced here, so createProfile
        // always gets a part.
        viewModel.createProfile(name, file ?: MultipartBody.Part.createFormData("thumb", ""))
    }
}
