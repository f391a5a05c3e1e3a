/*
 * Restart block for a DobEntry underlined-text composable, keeping the text, its TalaTextColor,
 * the underline color as a Long, the modifier and the Compose bitmasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.TalaTextColor
import kotlin.jvm.internal.Lambda

internal class UnderlinedTextRestart(
    receiver: DobEntry,
    private val textColor: TalaTextColor,
    private val text: String,
    private val modifier: Modifier,
    private val underLineColor: Long,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        // Marks the captured change flags with bit 0, e.g. 4 becomes 5, leaving the other bits
        // untouched.
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
