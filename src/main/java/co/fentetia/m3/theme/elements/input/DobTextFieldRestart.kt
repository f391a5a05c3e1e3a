/*
 * Restart block for the DobEntry date text field composable, capturing its modifier, the separate
 * day, month and year callbacks, and the call's Compose change and default bitmasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DobTextFieldRestart(
    receiver: DobEntry,
    private val modifier: Modifier,
    private val onDayEntered: Function1<String, Unit>,
    private val onMonthEntered: Function1<String, Unit>,
    private val onYearEntered: Function1<String, Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        // Bit 0 is set in the change flags before anything else, e.g. 0 becomes 1.
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
