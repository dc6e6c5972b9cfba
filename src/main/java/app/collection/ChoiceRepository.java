package app.collection;

import N0.F_2;

import java.util.List;

/**
 * Read and write contract for the choice list. ChoiceDao is the implementation.
 */
public abstract class ChoiceRepository {
    public abstract F_2 getChoices();

    public abstract void insertChoices(List choices);
}
