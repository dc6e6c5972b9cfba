package profile

import android.content.SharedPreferences
import app.profile.BaseComponent
import com.bit.obtano.service.ApiService

/**
 * The profile view model's repository; the create, edit and fetch flows take it as their
 * [BaseComponent].
 */
class ProfileRepository(
    override val apiService: ApiService,
    override val preferences: SharedPreferences
) : BaseComponent
