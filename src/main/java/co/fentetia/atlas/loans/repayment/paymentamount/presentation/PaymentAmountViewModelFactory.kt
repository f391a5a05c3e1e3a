/*
 * Memberless marker type; provideFactory accepts it and casts it down to
 * PaymentAmountViewModelImpl_Factory_Impl.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

interface PaymentAmountViewModelFactory
