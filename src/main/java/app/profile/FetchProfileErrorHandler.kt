/*
 * Turns a thrown error into one Resource.Error emission carrying its message, or a fixed fallback
 * text when that is null.
 */
package app.profile

import app.profile.model.Profile
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchProfileErrorHandler() {
    suspend operator fun invoke(collector: FlowCollector<Resource<Profile>>, error: Throwable) {
        val message = error.message ?: "Something went wrong"
        collector.emit(Resource.Error(message))
    }
}
