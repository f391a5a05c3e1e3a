/*
 * Captures one PaymentFrequencyContainer call, with its item collection, modifier and action
 * callback, so the container can be composed again with a fresh composer. The same stored flags
 * are reused on each replay.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import d30.ItemCollection

// Re-runs PaymentFrequencyContainer when its recompose scope is invalidated.
internal class PaymentFrequencyContainerContentLambda(
    private val paymentFrequency: ItemCollection,
    private val modifier: Modifier,
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The stored changed value is OR-ed with 1 and passed through updateChangedFlags.
        // defaultFlags is handed on as it was saved.
        PaymentFrequencyContainer(
            paymentFrequency = paymentFrequency,
            modifier = modifier,
            onAction = onAction,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
