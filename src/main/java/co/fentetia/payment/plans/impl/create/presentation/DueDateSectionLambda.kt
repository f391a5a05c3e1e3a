/*
 * Holds the arguments of one DueDateSection call so the same call can be replayed later with
 * whichever composer is passed in. The date text, click handler and modifier are fixed when the
 * object is built.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs DueDateSection when its recompose scope is invalidated.
internal class DueDateSectionLambda(
    private val paymentDate: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 is OR-ed into the saved changed value before updateChangedFlags, while
        // defaultFlags goes through unchanged.
        DueDateSection(
            paymentDate = paymentDate,
            onClick = onClick,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
