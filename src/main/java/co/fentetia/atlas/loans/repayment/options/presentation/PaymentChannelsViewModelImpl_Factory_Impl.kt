/*
 * Wraps a PaymentChannelsViewModelImpl_Factory as a PaymentChannelsViewModelFactory and exposes it
 * as delegate.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

class PaymentChannelsViewModelImpl_Factory_Impl(
  val delegate: PaymentChannelsViewModelImpl_Factory
) : PaymentChannelsViewModelFactory {
  public companion object
}
