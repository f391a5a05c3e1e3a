/*
 * Models the payment plan frequency screen's events as a closed sealed hierarchy, and wraps one
 * callback through which each event is delivered.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption

class PaymentPlanFrequencyUiActions(
    val onUiAction: (UiAction) -> Unit
) {
    sealed interface UiAction {
        /**
         * OnStart and OnResult are plain classes, so two instances compare by identity even with
         * equal payloads, unlike the data variants.
         */
        class OnStart(val planOptions: PaymentPlanOptions) : UiAction
        class OnResult(val result: Map<String, Any>) : UiAction
        data object OnBackPressed : UiAction
        data object OnCloseClicked : UiAction
        data object OnChangeDueDateClicked : UiAction
        /**
         * isFirstOption defaults to false, so senders must pass true to flag the first option.
         */
        data class OnFrequencyOptionSelected(
            val paymentFrequencyOption: PlanOption,
            val isFirstOption: Boolean = false
        ) : UiAction
        data class OnFrequencySelected(val paymentFrequency: PaymentPlanFrequency) : UiAction
        data object OnContinueClicked : UiAction
    }
}
