/*
 * Keeps a shared list of navigation entries in step with one entry's lifecycle: each event adds
 * the entry when persistent is set or on ON_START, and ON_STOP removes it. The contains checks
 * stop the entry from being listed twice.
 */
package app.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean persistent;
    public final List entries;
    public final androidx.navigation.c_2 entry;

    public BackStackEntryObserver(androidx.navigation.c_2 entry, List entries, boolean persistent) {
        this.persistent = persistent;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        boolean persistent = this.persistent;
        List<androidx.navigation.c_2> list = this.entries;
        androidx.navigation.c_2 entry = this.entry;
        if (persistent && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) {
            list.add(entry);
        }
        // With persistent true, an ON_STOP call first adds the entry if absent and then removes
        // it, so it stays out until the next event of any kind re-adds it.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(entry);
        }
    }
}
