/*
 * Declares only read operations over string-keyed properties, where a key may hold several values,
 * plus iteration through a two-argument callback and a readiness check.
 */
package app.session;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface PropertyStore {
   PropertyStoreCompanion Companion = PropertyStoreCompanion.INSTANCE;
   List valuesOf(String key);

   String get(String key);

   boolean isEmpty();

   Set keys();

   void forEachEntry(Function2 block);

   boolean isReady();
}
