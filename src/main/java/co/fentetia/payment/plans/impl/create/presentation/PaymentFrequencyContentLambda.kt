/*
 * Captures one PaymentFrequencyContent call, with its whole UI state, modifier and action
 * callback, so the screen content can be composed again with a new composer. Because uiState is
 * stored here, a replay through this object draws that saved state.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState

// Re-runs PaymentFrequencyContent when its recompose scope is invalidated.
internal class PaymentFrequencyContentLambda(
    private val uiState: PaymentPlanFrequencyUiState,
    private val modifier: Modifier,
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 is set on the stored changed value before updateChangedFlags. defaultFlags is
        // passed through unchanged, so the defaulted parameters stay as first decided.
        PaymentFrequencyContent(
            uiState = uiState,
            modifier = modifier,
            onAction = onAction,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
