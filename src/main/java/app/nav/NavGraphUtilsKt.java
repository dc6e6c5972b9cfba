/*
 * Finds the deepest start destination of a graph by taking the last element of the sequence built
 * from the graph and DestinationMapper.INSTANCE.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NavGraphUtilsKt
{

    private NavGraphUtilsKt()
    {
    }


    // Follows start destinations through nested graphs and returns the last one reached.
    public static final NavDestination findLastDestination(NavGraph navgraph)
    {
        Intrinsics.checkNotNullParameter(navgraph, "<this>");
        d8.h_2 sequence = d8.m_2.b(navgraph, DestinationMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator iterator = sequence.iterator();
        // An empty sequence throws NoSuchElementException instead of returning null.
        if(!iterator.hasNext())
            throw new NoSuchElementException("Sequence is empty.");
        Object navdestination;
        // Every element is read, but only the last one survives the loop.
        do
            navdestination = iterator.next();
        while(iterator.hasNext());
        return (NavDestination)navdestination;
    }

}
