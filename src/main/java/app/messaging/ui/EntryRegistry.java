/*
 * Collects entry providers keyed by class reference. The LinkedHashMap keeps them in insertion
 * order.
 */
package app.messaging.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.reflect.ClassRef;

public final class EntryRegistry {
    public final Function1 factory;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap pending = new LinkedHashMap();

    public EntryRegistry(Function1 factory) {
        this.factory = factory;
    }

    public final void addEntry(ClassRef clazz, Function1 clazzContentKey, Function1 metadata, androidx.compose.runtime.internal.a_2 content) {
        Map entries = this.entries;
        // Each class may be added only once. A second addEntry with an equal ClassRef throws
        // IllegalArgumentException naming it and leaves the first provider in place.
        if (entries.containsKey(clazz)) {
            throw new IllegalArgumentException(("An `entry` with the same `clazz` has already been added: " + clazz.name() + ".").toString());
        }
        entries.put(clazz, new EntryClassProvider(clazz, clazzContentKey, metadata, content));
    }
}
