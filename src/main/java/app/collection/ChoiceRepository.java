/*
 * Abstract contract for observing choices as LiveData and storing a list of them.
 */
package app.collection;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class ChoiceRepository {
    public abstract LiveData getChoices();

    public abstract void insertChoices(List choices);

    /** Same as {@link #insertChoices(List)}. */
    public void insertAll(List choices) {
        insertChoices(choices);
    }
}
