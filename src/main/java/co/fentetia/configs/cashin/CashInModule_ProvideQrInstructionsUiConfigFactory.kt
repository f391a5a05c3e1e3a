/*
 * Supplies the QR instructions UI config, read on each get() from the CI/CO section of the global
 * configs. The value goes through b_2.m with the non-null message before it is returned.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.QrInstructionsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvideQrInstructionsUiConfigFactory(
  module: CashInModule,
  globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<QrInstructionsUiConfig> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  override fun `get`(): QrInstructionsUiConfig {
    val instance = globalConfigFactory.get().tiabCiCoConfig.qrInstructionsUiConfig
    b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
    return instance
  }
}
