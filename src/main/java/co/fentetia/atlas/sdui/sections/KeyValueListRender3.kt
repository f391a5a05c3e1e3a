/*
 * Function object that takes a Composer and an int, holding a modifier, an action sink and a
 * changed value fixed at construction.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action

// The receiver is never assigned, so invoking this always throws.
internal class KeyValueListRender3 internal constructor(
    keyValueList: KeyValueList,
    private val modifier: Modifier,
    private val actionSink: (Action) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Nullable slot for the list section; it starts as null.
     */
    private var receiver: KeyValueList? = null

    override fun invoke(composer: Composer, flags: Int) {
        throw NullPointerException()
    }
}
