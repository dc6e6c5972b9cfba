/*
 * Steps through a NavGraph's nodes by index. position holds the index last returned and starts at
 * -1, so the first next() reads index 0. hasNext compares position + 1 with graph.nodes.h().
 * remove clears the current node's parent, marks its slot and steps position back by one.
 */
package app.nav;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator
    implements Iterator, Y7.a_2
{

    /**
     * next sets this and remove clears it, so calling remove twice without a next() in between
     * throws IllegalStateException.
     */
    public boolean canRemove;
    public final NavGraph graph;
    public int position;

    public NodeIterator(NavGraph navgraph)
    {
        graph = navgraph;
        position = -1;
    }

    @Override
    public final boolean hasNext()
    {
        return position + 1 < graph.nodes.h();
    }

    @Override
    public final Object next()
    {
        if(!hasNext())
            throw new NoSuchElementException();
        canRemove = true;
        int nextPosition = position + 1;
        position = nextPosition;
        return (NavDestination)graph.nodes.i(nextPosition);
    }

    @Override
    public final void remove()
    {
        if(!canRemove)
            throw new IllegalStateException("You must call next() before you can remove an element".toString());
        v.j_2 nodes = graph.nodes;
        ((NavDestination)nodes.i(position)).parent = null;
        int index = position;
        Object values[] = nodes.c;
        // Mark the slot as deleted and flag the array for later compaction
        if(values[index] != v.h_2.b)
        {
            values[index] = v.h_2.b;
            nodes.a = true;
        }
        // Stepping back makes the following next() read the same index again; for example, after a
        // remove at index 2, position is 1, so next() reads index 2.
        position--;
        canRemove = false;
    }
}
