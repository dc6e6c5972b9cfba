/*
 * Has no members of its own: the target and type go to LiveDataSetter, whose onChanged does all
 * the work.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * The source observer of {@link LiveDataSetter} (each value set unchanged on the target), under
 * the name its callers use.
 */
public final class MediatorValueSetter extends LiveDataSetter {

    public MediatorValueSetter(MutableLiveData liveData, int type) {
        super(liveData, type);
    }
}
