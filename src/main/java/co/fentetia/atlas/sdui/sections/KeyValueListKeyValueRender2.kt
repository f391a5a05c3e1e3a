/*
 * Function object that takes a Composer and an int, keeping a modifier plus changed and default
 * ints fixed at construction.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The receiver is never assigned, so invoking this always throws.
internal class KeyValueListKeyValueRender2 internal constructor(
    keyValue: KeyValueList.KeyValue,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * Nullable slot for the KeyValue; it starts as null.
     */
    private var receiver: KeyValueList.KeyValue? = null

    override fun invoke(composer: Composer, flags: Int) {
        throw NullPointerException()
    }
}
