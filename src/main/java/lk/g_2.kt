package lk

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** kotlinx.collections.immutable's empty persistent list and Compose's resource strings under the renamed names that models and UIText call. */
object g_2 {
    fun <E> p0(): PersistentList<E> = persistentListOf()

    @Composable
    fun q0(id: Int, count: Int, vararg formatArgs: Any): String = pluralStringResource(id, count, *formatArgs)

    @Composable
    fun t0(id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)
}
