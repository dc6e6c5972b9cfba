/*
 * Maps a destination to the start node of a NavGraph, found through findNode with the graph's
 * startDestinationId, and maps any other destination to null; the shared INSTANCE is passed with a
 * graph to d8.m_2.b in NavGraphUtilsKt.
 */
package app.nav;

import W7.l_2;
import kotlin.jvm.internal.Intrinsics;
import X7.r;

public final class DestinationMapper extends r
    implements l_2
{

    public static final DestinationMapper INSTANCE = new DestinationMapper();

    public DestinationMapper()
    {
        super(1);
    }

    @Override
    public final Object c(Object obj)
    {
        NavDestination navdestination = (NavDestination)obj;
        Intrinsics.checkNotNullParameter(navdestination, "it");
        if(navdestination instanceof NavGraph)
        {
            NavGraph navgraph = (NavGraph)navdestination;
            navdestination = navgraph.findNode(navgraph.startDestinationId, navgraph, false);
        } else
        {
            navdestination = null;
        }
        return navdestination;
    }

}
