/*
 * Defines the frequency-selection screen contract: the UI sends actions through onUiAction, and
 * the view model exposes state plus a stream of one-off navigation effects.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPlanFrequencyViewModel : ViewModel() {
    /**
     * Star-projected, so callers can read the state only as an untyped value; the concrete state
     * type is fixed by each subclass.
     */
    abstract val uiState: StateFlow<*>
    abstract val uiEffects: Flow<UiEffect>
    abstract fun onUiAction(uiAction: PaymentPlanFrequencyUiActions.UiAction)

    sealed interface UiEffect {
        data object NavigateBack : UiEffect
        // The two navigation effects carry the current PaymentPlanOptions onward, while
        // NavigateBack and Finish carry no data.
        data class NavigateToEditDate(val paymentPlanOptions: PaymentPlanOptions) : UiEffect
        data object Finish : UiEffect
        data class NavigateToConfirmPlan(val paymentPlanOptions: PaymentPlanOptions) : UiEffect
    }
}
