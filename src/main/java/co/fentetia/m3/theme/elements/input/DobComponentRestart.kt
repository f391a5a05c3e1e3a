/*
 * Restart block for a DobEntry composable taking a title, message, error flag and date callback;
 * it captures the call's arguments and Compose bitmasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * changed and default hold the Compose change flags and defaulted-parameter mask of the captured
 * call.
 */
internal class DobComponentRestart(
    receiver: DobEntry,
    private val title: String,
    private val modifier: Modifier,
    private val onDateEntered: Function1<String, Unit>,
    private val message: String,
    private val shouldShowError: Boolean,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        updateChangedFlags(changed or 1)
        // The receiver of the restarted composable is never set, so this always fails.
        throw NullPointerException()
    }
}
