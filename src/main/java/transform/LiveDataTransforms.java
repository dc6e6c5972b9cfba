/*
 * A static map helper that returns its MediatorLiveData. The mediator observes source only while
 * it has observers of its own.
 */
package transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

/** LiveData mapping (what Transformations.map does), answering the mediator it builds. */
public final class LiveDataTransforms {
    private LiveDataTransforms() {
    }

    /** A LiveData holding mapper's result for every value source takes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MediatorLiveData map(LiveData source, Function1 mapper) {
        MediatorLiveData result = new MediatorLiveData();
        // mapper runs on the main thread for every value the source sends, null included, and its
        // result is set unchecked because the types are raw.
        result.addSource(source, value -> result.setValue(mapper.invoke(value)));
        return result;
    }
}
