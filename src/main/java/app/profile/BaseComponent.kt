/*
 * Groups the two dependencies that profile code needs, so one object can supply both.
 */
package app.profile

import android.content.SharedPreferences
import com.bit.obtano.service.ApiService

/**
 * What the profile flows read: the API service and the preferences with the endpoint URLs.
 */
interface BaseComponent {
    val apiService: ApiService
    val preferences: SharedPreferences
}
