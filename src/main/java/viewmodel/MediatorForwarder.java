/*
 * Adds nothing to LiveDataSetter, so any change made there, onChanged included, applies to this
 * observer too.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * The source observer of {@link LiveDataSetter} (each value set unchanged on the target), under
 * the name its callers use.
 */
public final class MediatorForwarder extends LiveDataSetter {

    public MediatorForwarder(MutableLiveData liveData, int type) {
        super(liveData, type);
    }
}
