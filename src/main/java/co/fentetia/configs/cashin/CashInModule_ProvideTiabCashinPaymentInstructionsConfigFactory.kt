package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory(
  module: CashInModule,
  globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<PaymentInstructionsConfig> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  /**
   * The country's CI/CO config always holds a payment-instructions config, so no b_2.m call is made.
   */
  override fun `get`(): PaymentInstructionsConfig =
      globalConfigFactory.get().tiabCiCoConfig.paymentInstructionsConfig
}
