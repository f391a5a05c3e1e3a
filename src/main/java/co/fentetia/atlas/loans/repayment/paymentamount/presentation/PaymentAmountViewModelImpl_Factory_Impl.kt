/*
 * Wraps a PaymentAmountViewModelImpl_Factory and exposes it as delegateFactory, through which
 * provideFactory reaches each dependency provider.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

class PaymentAmountViewModelImpl_Factory_Impl(
    val delegateFactory: PaymentAmountViewModelImpl_Factory,
) : PaymentAmountViewModelFactory {
    companion object
}
