/*
 * The disposal step for one entry key. When no current entry still uses the key, it drops the key
 * from the tracked set and calls every decorator's content with it, last to first. dispose reads
 * both StateHolders when it runs, so it sees the entries and decorators current at disposal, not
 * at creation.
 */
package app.messaging.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import app.runtime.EffectResult;
import app.runtime.StateHolder;
import app.work.CollectionUtils;
import app.work.IterablesKt;

public final class EntryDisposable implements EffectResult {

    public final Object key;
    public final Set keys;
    public final Set exclusions;
    public final StateHolder state;
    public final StateHolder items;

    public EntryDisposable(Object key, Set set2, Set set3, StateHolder stateHolder, StateHolder stateHolder2) {
        this.key = key;
        this.keys = set2;
        this.exclusions = set3;
        this.state = stateHolder;
        this.items = stateHolder2;
    }

    @Override
    public final void dispose() {
        List entries = (List) this.state.getValue();
        // The two branches differ only in starting capacity. Both collect each entry's contentKey
        // in list order.
        Collection destination = entries instanceof RandomAccess ? new ArrayList(entries.size()) : new ArrayList(IterablesKt.sizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            // Every element must be a NavEntry, or the cast throws ClassCastException.
            destination.add(((NavEntry) entry).contentKey);
        }
        List contentKeys = (List) destination;
        Object key = this.key;
        // Evaluated left to right with short-circuiting. keys.remove runs only when no current
        // entry uses the key, and it still removes the key even if exclusions then blocks the
        // callbacks. Example: a key K absent from the entries, present in keys and not in
        // exclusions gives true. If K is still shown, keys is left untouched.
        boolean shouldRemoveKey = !contentKeys.contains(key) && this.keys.remove(key) && !this.exclusions.contains(key);
        if (shouldRemoveKey) {
            // Notify the entries in reverse order that the key is gone.
            List items = (List) this.items.getValue();
            if (items instanceof RandomAccess) {
                // Index loop from size-1 down to 0. An empty list runs no iterations and returns.
                for (int index = items.size() - 1; index >= 0; index--) {
                    ComposeEntry item = (ComposeEntry) items.get(index);
                    item.content.invoke(key);
                }
                return;
            }
            // Lists without random access are walked through a reversed view rather than by index,
            // which keeps the same last-to-first order.
            for (Object element : CollectionUtils.reversedView(items)) {
                ComposeEntry item2 = (ComposeEntry) element;
                item2.content.invoke(key);
            }
        }
    }
}
