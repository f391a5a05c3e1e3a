/*
 * Dagger factory that builds PaymentMethodUnavailableUiStateMapperImpl and takes the config from
 * the CashInModule config factory each time it builds one.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import co.fentetia.configs.cashin.CashInModule_ProvidePaymentMethodUnavailableConfigFactory
import dagger.internal.Factory

class PaymentMethodUnavailableUiStateMapperImpl_Factory(
  private val configProvider: CashInModule_ProvidePaymentMethodUnavailableConfigFactory,
) : Factory<PaymentMethodUnavailableUiStateMapperImpl> {
  /**
   * Constructs a new instance on every call; this factory holds no cached instance itself.
   */
  public override fun get(): PaymentMethodUnavailableUiStateMapperImpl =
      PaymentMethodUnavailableUiStateMapperImpl(configProvider.get())

  public companion object
}
