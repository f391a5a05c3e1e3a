/*
 * Contract for opening the payment details step from the flow's step parameters.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

interface PaymentDetailsNavigator {
  fun navigateToPaymentDetails(params: RepaymentFlow.StepParams)
}
