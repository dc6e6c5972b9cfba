/*
 * Abstract base that gives promotion-screen repositories the ApiRepository constructor.
 */
package callback;

import android.content.SharedPreferences;

import app.callback.ApiRepository;
import com.bit.obtano.service.ApiService;

/** The repository as the promotion screen holds it (service and endpoint preferences). */
public abstract class BookRepository extends ApiRepository {
    /**
     * Passes the service and the preferences up unchanged.
     */
    protected BookRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
