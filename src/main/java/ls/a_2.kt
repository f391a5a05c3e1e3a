package ls

import dagger.internal.DaggerCollections

/** Dagger's [DaggerCollections] under the renamed name that some generated component factories call. */
object a_2 {
    /** A map sized so that [expectedSize] entries fit without rehashing. */
    @JvmStatic
    fun <K : Any, V : Any> Z(expectedSize: Int): LinkedHashMap<K, V> =
        DaggerCollections.newLinkedHashMapWithExpectedSize<K, V>(expectedSize)
}
