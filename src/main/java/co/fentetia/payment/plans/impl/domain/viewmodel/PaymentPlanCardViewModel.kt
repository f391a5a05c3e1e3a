/*
 * Declares the contract for a payment plan card view model: callers bind it with an active plan
 * status and its payable data, then read uiState and forward card taps through onUiAction.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiState
import co.fentetia.recoveries.domain.RecoveriesStatus
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPlanCardViewModel : BaseRxViewModel() {

    abstract val uiState: StateFlow<PaymentPlanCardUiState>

    abstract fun onUiAction(action: PaymentPlanCardUiActions.UiAction)

    abstract fun bind(
        status: RecoveriesStatus.ActivePaymentPlan,
        payableEntity: PayableData
    )
}
