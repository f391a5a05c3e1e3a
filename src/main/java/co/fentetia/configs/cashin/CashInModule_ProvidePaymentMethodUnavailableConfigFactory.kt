/*
 * Supplies the optional payment-method-unavailable config from the CI/CO section of the global
 * configs. The result type is nullable and there is no b_2.m call, so an absent config is passed
 * on as null.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentMethodUnavailableConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvidePaymentMethodUnavailableConfigFactory(
  module: CashInModule,
  globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<PaymentMethodUnavailableConfig?> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  override fun `get`(): PaymentMethodUnavailableConfig? =
      globalConfigFactory.get().tiabCiCoConfig.paymentMethodUnavailableConfig
}
