package app.nav;

import X7.q_2;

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
        q_2.f(navgraph, "<this>");
        // The last element reached is returned. An empty sequence throws instead of returning
        // null.
        d8.h_2 sequence = d8.m_2.b(navgraph, DestinationMapper.INSTANCE);
        q_2.f(sequence, "<this>");
        Iterator iterator = sequence.iterator();
        // Throws rather than returning null, so callers never get a null here.
        if(!iterator.hasNext())
            throw new NoSuchElementException("Sequence is empty.");
        Object navdestination;
        do
            navdestination = iterator.next();
        while(iterator.hasNext());
        return (NavDestination)navdestination;
    }

}
