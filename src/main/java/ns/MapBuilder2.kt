package ns

import di.MapHolder
import javax.inject.Provider

/** Collects the view model providers of a component, keyed by view model class, in insertion order. */
class MapBuilder2(expectedSize: Int) {
    private val map = LinkedHashMap<Class<*>, Provider<*>>(expectedSize)

    fun put(key: Class<*>, provider: Provider<*>): MapBuilder2 {
        map[key] = provider
        return this
    }

    fun build(): MapHolder = MapHolder(java.util.Collections.unmodifiableMap(LinkedHashMap(map)))
}
