/*
 * Restart block for a DobEntry separator composable, holding its color as a Long and its modifier
 * together with the Compose bitmasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class SeparatorRestart(
    receiver: DobEntry,
    private val color: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        // Forces bit 0 of the captured flags, so 2 becomes 3.
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
