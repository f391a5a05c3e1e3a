package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.TiabCashinPaymentInstructionsConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory(
  module: CashInModule,
  globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<TiabCashinPaymentInstructionsConfig?> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  /**
   * This type is nullable and no b_2.m call is made, so callers must handle a null
   * payment-instructions config.
   */
  override fun `get`(): TiabCashinPaymentInstructionsConfig? =
      globalConfigFactory.get().tiabCiCoConfig.tiabCashinPaymentInstructionsConfig
}
