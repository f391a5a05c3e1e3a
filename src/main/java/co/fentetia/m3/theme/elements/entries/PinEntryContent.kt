/*
 * Wraps the PIN row as slot content, capturing pin and masked so that a caller passing only a
 * composer and change flags can draw the row.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.runtime.Composer

// Composable content that renders the PIN row.
class PinEntryContent(
    val pin: String,
    val masked: Boolean,
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override operator fun invoke(it: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // The row runs only when the change flags or the composer call for it; otherwise its group
        // is skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            PinEntry.pinRow(pin, masked, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
