/*
 * Marker type that the UI-state mapper is bound under for injection.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

interface DirectDebitPaymentDetailsUiStateMapper
