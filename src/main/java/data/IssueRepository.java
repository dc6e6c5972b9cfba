/*
 * An abstract type over DataRepository that adds no members.
 */
package data;

import android.content.SharedPreferences;

import com.bit.obtano.service.ApiService;
import remote.DataRepository;

/** The repository as the issue detail screens hold it (service and endpoint preferences). */
public abstract class IssueRepository extends DataRepository {
    /**
     * Hands the API service and preferences unchanged to DataRepository.
     */
    protected IssueRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
