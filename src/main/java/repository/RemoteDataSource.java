/*
 * The base of the repository chain. Its constructor stores the service and the preferences once,
 * in public final fields, and every subclass constructor ends here.
 */
package repository;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;

/**
 * The remote side of the app's one repository: the API service and the main preferences that
 * hold the endpoint URLs. Callers read the service as {@code api} or {@code apiService} and the
 * preferences as {@code preferences} or {@code prefs}; each pair holds the same object.
 * The concrete repository is {@link app.callback.ObtanoRepository}; AppRepository, ApiRepository
 * and MainRepository are the names its callers hold it under.
 */
public abstract class RemoteDataSource {
    public final ApiService api;
    public final ApiService apiService;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    /**
     * Both arguments are stored as given, with no null check, so a null reaches all four fields
     * alike.
     */
    protected RemoteDataSource(ApiService apiService, SharedPreferences prefs) {
        this.api = apiService;
        this.apiService = apiService;
        this.preferences = prefs;
        this.prefs = prefs;
    }
}
