/*
 * A LiveDataSetter under another name; all of its behaviour, onChanged included, comes from the
 * parent class.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * The source observer of {@link LiveDataSetter} (each value set unchanged on the target), under
 * the name its callers use.
 */
public final class MediatorSourceObserver extends LiveDataSetter {

    public MediatorSourceObserver(MutableLiveData liveData, int type) {
        super(liveData, type);
    }
}
