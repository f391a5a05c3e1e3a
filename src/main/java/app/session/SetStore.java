/*
 * Collects iterable items under string keys and exposes the set of keys.
 */
package app.session;

import java.util.Set;

public interface SetStore {
   Set keys();

   void putAll(String key, Iterable items);
}
