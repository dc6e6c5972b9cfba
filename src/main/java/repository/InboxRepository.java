/*
 * An abstract link in the repository chain whose constructor hands both arguments on to Repository
 * unchanged.
 */
package repository;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;

/** The repository as the inbox screens hold it (service and endpoint preferences). */
public abstract class InboxRepository extends Repository {
    protected InboxRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
