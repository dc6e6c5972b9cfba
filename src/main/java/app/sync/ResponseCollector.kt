/*
 * Routes each emitted value by kind: modes 0 to 6 and the fallback store a Resource in the
 * matching view model's live data or state, 7 saves a SessionState in the repository, 8 unwraps a
 * DataStore State for a downstream collector, and 9 captures the first value and aborts
 * collection. The owner must be the type its mode expects, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.prefs.PrefsRepository
import app.prefs.SessionState
import app.social.SocialCommentViewModel
import com.bit.obtano.model.response.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class ResponseCollector(
    val kind: Int,
    val owner: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (owner as ReaderViewModel).resultLiveData.value = value as Resource<*>
            1 -> (owner as SeriesIdViewModel).seriesLiveData.value = value as Resource<*>
            2 -> (owner as ChapterViewModel).chapterState.value = value as Resource<*>
            3 -> (owner as OspSetupViewModel).liveData.value = value as Resource<*>
            4 -> (owner as OspSetupViewModelP0).liveData.value = value as Resource<*>
            5 -> (owner as PrefsViewModelX0).liveData.value = value as Resource<*>
            6 -> (owner as SeriesDetailViewModel).detailLiveData.value = value as Resource<*>
            // ReadException and Final rethrow their stored exceptions, so collection ends with
            // that error; UnInitialized raises IllegalStateException.
            8 -> {
                // Unwraps the DataStore state and passes only real data downstream.
                when (val state = value) {
                    is ReadException<*> -> throw state.readException
                    is Final<*> -> throw state.finalException
                    is Data<*> -> (owner as FlowCollector<Any?>).emit(state.value)
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // ClearSessionJob collects into this mode, so each session state from the repository's
            // flow overwrites the stored one.
            7 -> (owner as PrefsRepository).sessionState.set(value as SessionState)
            9 -> {
                // Stores the first value and stops the upstream flow.
                (owner as Ref.ObjectRef<Any?>).element = value
                // The exception names this collector as its owner, so a catcher checking ownership
                // can tell this stop apart from other aborts.
                throw AbortFlowException(this)
            }
            else -> (owner as SocialCommentViewModel).liveData.value = value as Resource<*>
        }
    }
}
