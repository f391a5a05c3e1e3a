/*
 * Holds what the payment confirmation screen shows; every field has a default, so calling the
 * constructor with no arguments gives a blank, non-loading state.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model

import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

data class PaymentConfirmationUiState(
    val interestsSavingsMessage: DisplayText? = null,
    val showPaymentPlan: Boolean = false,
    val showSavings: Boolean = false,
    val stepperState: StepperState = StepperState(listOf()),
    val amountPaid: DisplayText = EmptyDisplayText,
    val isLoading: Boolean = false
)
