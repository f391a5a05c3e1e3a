/*
 * Captures one OptionsContainer call, with its item collection, action callback and modifier, so
 * the runtime can call it again with a new composer. The stored flag values are replayed, not
 * recomputed from the current inputs.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import d30.ItemCollection

// Re-runs OptionsContainer when its recompose scope is invalidated.
internal class OptionsContainerLambda(
    private val paymentFrequency: ItemCollection,
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The saved changed value gets bit 0 set first, so a value stored as 0b100 reaches
        // OptionsContainer as updateChangedFlags(0b101).
        OptionsContainer(
            paymentFrequency = paymentFrequency,
            onAction = onAction,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
