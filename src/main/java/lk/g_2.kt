package lk

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** kotlinx.collections.immutable's empty persistent list under the renamed name that models call. */
object g_2 {
    fun <E> p0(): PersistentList<E> = persistentListOf()
}
