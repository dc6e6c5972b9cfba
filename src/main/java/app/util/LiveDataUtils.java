/*
 * Builds derived LiveData. map registers the source on a new MediatorLiveData whose observer
 * stores the mapper's result for each emitted value, and transform only forwards to map.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Maps a LiveData through a function, in the manner of Transformations.map, but with a Kotlin
 * function so that the app's Function1 mappers (ItemEnricher...) can be passed as they are.
 */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /** A mediator that holds mapper(value) for each value the source emits. */
    public static MediatorLiveData map(LiveData source, Function1 mapper) {
        MediatorLiveData result = new MediatorLiveData();
        // The mediator listens to the source only while it has active observers itself, so the
        // mapper runs only then.
        result.addSource(source, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The mapper's result is stored as it is, null included; onChanged is delivered on
                // the main thread, where setValue must be called.
                result.setValue(mapper.invoke(value));
            }
        });
        return result;
    }

    /** The same as {@link #map}, under the name some callers use. */
    public static MediatorLiveData transform(LiveData source, Function1 mapper) {
        return map(source, mapper);
    }
}
