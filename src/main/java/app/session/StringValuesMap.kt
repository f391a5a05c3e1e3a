/*
 * Stores named string lists behind the PropertyStore interface, copying each list into a NameMap
 * on construction. Lookups return the whole list or its first item via CollectionUtils.firstItem,
 * and equality and hashing both work on the entry set from keys().
 */
package app.session

import java.util.Collections
import app.work.CollectionUtils

public abstract class StringValuesMap(values: Map<String, List<String>>) : PropertyStore {
  public val values: Map<String, List<String>>

  init {
    val map: MutableMap<String, List<String>> = NameMap()
    for ((name, list) in values) {
      // toMutableList makes a new list, so later edits to the caller's lists don't reach this
      // store.
      map[name] = list.toMutableList()
    }
    this.values = map
  }

  final override fun forEachEntry(action: (name: String, values: List<String>) -> Unit) {
    values.forEach { (name, values) ->
      action(name, values)
    }
  }

  final override fun isReady(): Boolean = true

  final override fun valuesOf(name: String): List<String>? = values[name]

  final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only ready stores can match; this one always reports ready.
    if (other is PropertyStore && other.isReady() == true) {
      return keys() == other.keys()
    }
    return false
  }

  final override fun get(name: String): String? = values[name]?.let { CollectionUtils.firstItem(it) }

  final override fun hashCode(): Int {
    return keys().hashCode() + 1182991
  }

  final override fun isEmpty(): Boolean
    = values.isEmpty()

  final override fun keys(): Set<Map.Entry<String, List<String>>> = Collections.unmodifiableSet(values.entries)
}
