@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Holds the text, the error flag and the masks, so a restart repeats the same message call.
 */
internal class MessageRestart(
    receiver: DobEntry,
    private val text: String,
    private val isError: Boolean,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
