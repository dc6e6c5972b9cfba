package review

import android.content.SharedPreferences
import app.review.MainComponent
import com.bit.obtano.service.ApiService

/**
 * The review view model's repository; the list and create calls take it as their [MainComponent].
 */
class ReviewRepository(
    override val apiService: ApiService,
    override val preferences: SharedPreferences
) : MainComponent
