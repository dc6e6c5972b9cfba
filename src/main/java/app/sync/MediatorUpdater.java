/*
 * Another LiveDataSetter subclass that adds nothing; the constructor forwards the target LiveData
 * and the type unchanged.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import viewmodel.LiveDataSetter;

/**
 * The source observer of {@link LiveDataSetter} (each value set unchanged on the target), under
 * the name its callers use.
 */
public final class MediatorUpdater extends LiveDataSetter {

    public MediatorUpdater(MutableLiveData liveData, int type) {
        super(liveData, type);
    }
}
