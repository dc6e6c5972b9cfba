/*
 * Collection helper for Java callers that copies a collection into a new ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers for Java callers. */
public final class CollectionPlus {

    private CollectionPlus() {
    }

    /** A new mutable list holding the elements of the collection, in its order. */
    public static ArrayList toMutableList(Collection collection) {
        // The copy has its own backing array, so later changes to the list do not reach the source
        // collection; an empty source gives an empty list.
        return new ArrayList(collection);
    }
}
