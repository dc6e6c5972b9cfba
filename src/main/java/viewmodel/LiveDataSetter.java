/*
 * Forwards each value of a MediatorLiveData source to a target MutableLiveData. onChanged ignores
 * type, and the subclasses only pass their constructor arguments through.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Source observer for {@code MediatorLiveData.addSource(source, new LiveDataSetter(target, n))}:
 * every value the source emits is set, unchanged, on the target. The type names the call site;
 * every type behaves the same. Runs on the main thread, as MediatorLiveData calls it there.
 */
public class LiveDataSetter implements Observer {

    public final int type;

    public final MutableLiveData liveData;

    public LiveDataSetter(MutableLiveData liveData, int type) {
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        // setValue updates the target synchronously, so the target's active observers run before
        // onChanged returns. A null value is set as null.
        this.liveData.setValue(value);
    }
}
