/*
 * Adds no members; it only forwards the API service and preferences to AppRepository, so
 * subclasses reach both through that base.
 */
package app.callback;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;

import data.AppRepository;

/**
 * The repository as the screens that call ApiService themselves hold it (top-up, subscription,
 * inbox, physical books, audio books).
 */
public abstract class ApiRepository extends AppRepository {
    protected ApiRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
