@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Only the change mask is kept and replayed on restart.
 */
internal class DobFieldPreviewRestart(
    receiver: DobEntry,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
