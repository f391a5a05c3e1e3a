/*
 * Declares the contract for the payment plan details view model: it is bound with an active plan
 * and its payable data, publishes a UiState that is either Loading or Success, and accepts back,
 * help and payment events.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanDetailsUiState
import co.fentetia.recoveries.domain.RecoveriesStatus
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPlanDetailsViewModel : BaseRxViewModel(), WithFinishEvent {

    abstract val uiState: StateFlow<UiState>

    abstract fun onEvent(event: Events)

    abstract fun bind(
        status: RecoveriesStatus.ActivePaymentPlan,
        payableEntity: PayableData
    )

    /**
     * Success wraps the fully built details state, while Loading carries no data.
     */
    sealed class UiState {
        data class Success(val uiState: PaymentPlanDetailsUiState) : UiState()
        data object Loading : UiState()
    }

    sealed class Events {
        data object OnBackPressed : Events()

        data object OnHelpWithPaymentClicked : Events()

        data object OnMakePaymentClicked : Events()
    }
}
