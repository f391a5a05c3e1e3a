package inject

import ns.h_2

/**
 * The map of view model providers that a component builds, handed to the view model factory's
 * provider as it is (Dagger's MapProviderFactory under the name that some components call).
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> ProviderMap(providers: Map<*, *>): h_2<Map<K, V>> = h_2(providers as Map<K, V>)
