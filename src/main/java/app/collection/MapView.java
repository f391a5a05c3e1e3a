/*
 * Read-only collection view over a LendingMap whose size and membership come from the map's
 * entries and keys. Iteration begins from defaultKey through a MapIterator. The shared empty view
 * pairs the empty map with LearnToolBarState.INSTANCE as both default key and default value.
 */
package app.collection;

import app.immutable.Iterable;
import app.work.AbstractCollection2;

import java.util.Iterator;

import learnToolBarComponent.LearnToolBarState;

import lendingCardComponent.LendingMap;

/** @noinspection rawtypes*/
public final class MapView extends AbstractCollection2 implements Iterable {
    public static final MapViewCompanion Companion = new MapViewCompanion();
    public static final MapView empty;
    public final Object defaultKey;
    public final Object defaultValue;
    public final LendingMap map;

    static {
        LendingMap.Companion.getClass();
        LendingMap lendingMap = LendingMap.EMPTY;
        LearnToolBarState defaultKey;
        // One instance serves as both default key and default value of the empty view.
        empty = new MapView(defaultKey = LearnToolBarState.INSTANCE, defaultKey, lendingMap);
    }

    public MapView(Object defaultKey, Object defaultValue, LendingMap map) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
        this.map = map;
    }

    @Override
    public final int count() {
        return this.map.entryCount();
    }

    @Override
    public final boolean contains(Object key) {
        // Membership tests keys only, not values.
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.defaultKey, this.map);
    }
}
