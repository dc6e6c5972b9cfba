/*
 * Groups the two dependencies that the review calls read, so one object can supply both.
 */
package app.review

import android.content.SharedPreferences
import com.bit.obtano.service.ApiService

/**
 * What the review calls read: the API service and the preferences with the endpoint URLs.
 */
interface MainComponent {
    val apiService: ApiService
    val preferences: SharedPreferences
}
