/*
 * Named group of items: a string name and an item list, both fixed at construction. The getters
 * return the same references without copying, so callers share the stored list.
 */
package app.eventbatch;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class EventGroup {
    public static final int EMPTY_ITEM_COUNT = 0;

    static {
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public final String name;

    public final List<Object> items;

    public EventGroup(final String name, final List<Object> items) {
        super();
        this.name = name;
        this.items = items;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
