package ns

import di.MapHolder
import javax.inject.Provider

/** Collects the view model providers of a component, keyed by view model class, in insertion order. */
class f_2(expectedSize: Int) {
    private val map = LinkedHashMap<Class<*>, Provider<*>>(expectedSize)

    fun E0(key: Class<*>, provider: Provider<*>): f_2 {
        map[key] = provider
        return this
    }

    fun I0(): MapHolder = MapHolder(java.util.Collections.unmodifiableMap(LinkedHashMap(map)))
}
