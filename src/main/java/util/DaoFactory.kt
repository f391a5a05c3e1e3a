package util

import dagger.internal.DaggerCollections

/** Dagger's [DaggerCollections] under the renamed name that some generated components call. */
object DaoFactory {
    /** A map sized so that [expectedSize] entries fit without rehashing. */
    @JvmStatic
    fun <K : Any, V : Any> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> =
        DaggerCollections.newLinkedHashMapWithExpectedSize<K, V>(expectedSize)

    @JvmStatic
    fun <K : Any, V : Any> newLinkedHashMapWithExpectedSize(expectedSize: Int): LinkedHashMap<K, V> = newLinkedHashMap(expectedSize)
}
