/*
 * Iterates over a NavGraph's destinations by slot index. position starts at -1, and next()
 * advances it and reads that slot. remove() marks the current slot with ScatterSentinel.DELETED in
 * the ScatterMap's values array and sets its garbage flag. canRemove ties each remove() to a
 * preceding next().
 */
package navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import feature.model.DaoFactory;
import java.util.Iterator;
import java.util.NoSuchElementException;
import util.scatter.ScatterMap;
import util.scatter.ScatterSentinel;

public final class NodeIterator implements Iterator, DaoFactory {
    public boolean canRemove;
    public final NavGraph graph;
    public int position;

    public NodeIterator(NavGraph graph) {
        this.graph = graph;
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.position + 1 < this.graph.k.size();
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        this.canRemove = true;
        // The pre-increment makes the first call read index 0, since position starts at -1.
        return (NavDestination) this.graph.k.get(++this.position);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }

        ScatterMap nodes = this.graph.k;
        ((NavDestination) nodes.get(this.position)).b = null;
        // Mark the slot as deleted; the map is compacted later.
        int index = this.position;
        Object[] values = nodes.values;
        Object deleted = ScatterSentinel.DELETED;
        if (values[index] != deleted) {
            values[index] = deleted;
            nodes.garbage = true;
        }
        // Stepping back one means the following next() reads this same index again. Clearing
        // canRemove makes a second remove() without next() throw.
        this.position = index - 1;
        this.canRemove = false;
    }
}
