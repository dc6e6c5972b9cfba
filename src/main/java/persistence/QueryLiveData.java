/*
 * Holds one query LiveData as its only source and re-emits every value it sends.
 */
package persistence;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * The live result of a database query as the DAO shortcuts hand it out: follows the query's
 * LiveData (and so keeps it running) while it is itself observed.
 */
public class QueryLiveData<T> extends MediatorLiveData<T> {

    public QueryLiveData(LiveData<T> query) {
        // Each value is set unchanged, so observers of this mediator see exactly the query's
        // values in the same order.
        addSource(query, this::setValue);
    }
}
