package app.post.api

import android.content.SharedPreferences
import com.bit.obtano.service.ApiService
import javax.inject.Inject
import javax.inject.Named

/**
 * What the post calls need: the API service, and the preferences that hold the endpoint URLs the
 * config reply filled in (a call falls back to its built-in URL when its key is absent).
 */
class PostServices @Inject constructor(
    val apiService: ApiService,
    @Named("pref_app_wunzinn") val prefs: SharedPreferences
) {
    /** The same preferences as [prefs], under the name some calls use. */
    val sharedPreferences: SharedPreferences
        get() = prefs
}
