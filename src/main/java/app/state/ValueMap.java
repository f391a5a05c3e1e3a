/*
 * Insertion-ordered map from Key2 keys to values. put overwrites the value stored under an
 * identical key, and the second constructor takes its entries from an ImmutableValueMap.
 */
package app.state;

import java.util.LinkedHashMap;

public final class ValueMap {
    public final LinkedHashMap entries;

    public ValueMap() {
        this.entries = new LinkedHashMap();
    }

    public final void put(Key2 key2, Object obj) {
        this.entries.put(key2, obj);
    }

    public ValueMap(ImmutableValueMap source) {
        this.entries = kotlin.collections.a_2.y0(source.entries);
    }
}
