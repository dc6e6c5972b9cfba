/*
 * An abstract step in the repository chain that adds nothing and passes both arguments up to
 * InboxRepository.
 */
package remote;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;
import repository.InboxRepository;

/** The repository as the "more" screen holds it (service and endpoint preferences). */
public abstract class DataRepository extends InboxRepository {
    protected DataRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
