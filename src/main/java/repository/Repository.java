/*
 * An abstract link between InboxRepository and BookRepository that adds no state and passes both
 * constructor arguments down.
 */
package repository;

import android.content.SharedPreferences;

import callback.BookRepository;
import com.bit.obtano.service.ApiService;

/** The repository as the transaction-log screens hold it (service and endpoint preferences). */
public abstract class Repository extends BookRepository {
    protected Repository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }
}
