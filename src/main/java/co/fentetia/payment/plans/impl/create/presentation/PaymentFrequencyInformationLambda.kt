/*
 * Captures one PaymentFrequencyInformation call, with its UI state and modifier, so the
 * information block can be composed again with a new composer. It takes no callback, so replaying
 * it only redraws.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState

// Re-runs PaymentFrequencyInformation when its recompose scope is invalidated.
internal class PaymentFrequencyInformationLambda(
    private val uiState: PaymentPlanFrequencyUiState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The saved changed value has bit 0 OR-ed in and goes through updateChangedFlags.
        // defaultFlags is passed as stored.
        PaymentFrequencyInformation(
            uiState = uiState,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
