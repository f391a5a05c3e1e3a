/*
 * Holds a set of flag names and an insertion-ordered copy of a key-value map, plus a shared empty
 * instance.
 */
package app.flags

class FeatureFlags(
    map: Map<String, Any?>,
    flags: Set<String>
) {
    val flags: Set<String> = flags
    val map: LinkedHashMap<String, Any?> = map.toMap(LinkedHashMap())

    companion object {
        val EMPTY = FeatureFlags(emptyMap(), emptySet())
    }
}
