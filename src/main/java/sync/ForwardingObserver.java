/*
 * Adds nothing to LiveDataSetter: the constructor hands the target LiveData and the type on
 * unchanged.
 */
package sync;

import androidx.lifecycle.MutableLiveData;
import viewmodel.LiveDataSetter;

/**
 * The source observer of {@link LiveDataSetter} (each value set unchanged on the target), under
 * the name its callers use.
 */
public final class ForwardingObserver extends LiveDataSetter {

    public ForwardingObserver(MutableLiveData liveData, int type) {
        super(liveData, type);
    }
}
