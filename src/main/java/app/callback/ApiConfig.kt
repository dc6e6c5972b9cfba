package app.callback

import android.content.SharedPreferences
import com.bit.obtano.service.ApiService

/**
 * Bundles the API service with the preferences holding endpoint URL overrides.
 */
data class ApiConfig(
    val apiService: ApiService,
    val preferences: SharedPreferences
) {
    /** The same preferences, under the name the loaders read them by. */
    val prefs: SharedPreferences get() = preferences
}
