package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import co.fentetia.components.stepper.StepperState

/**
 * Implemented by DirectDebitPaymentDetailsUiStateMapperImpl; declares the members that its callers use.
 */
internal interface DirectDebitPaymentDetailsUiStateMapper {
    fun StepperState.Step.withCompletedCheckIcon(): StepperState.Step
}
