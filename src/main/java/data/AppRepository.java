/*
 * An abstract type over RemoteDataSource that adds no members.
 */
package data;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;

import repository.RemoteDataSource;

/**
 * The repository as the start screen and the diamond screen hold it (config fetch, payments).
 */
public abstract class AppRepository extends RemoteDataSource {
    /**
     * Passes the API service and preferences straight to RemoteDataSource.
     */
    protected AppRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
