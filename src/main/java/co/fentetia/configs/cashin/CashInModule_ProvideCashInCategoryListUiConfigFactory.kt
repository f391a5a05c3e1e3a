/*
 * Supplies the cash-in category list UI config, reading it on every get() from the CI/CO section
 * of the global configs. The cashback cards factory reads its value through this factory.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.CashInCategoryListUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvideCashInCategoryListUiConfigFactory(
  module: CashInModule,
  globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<CashInCategoryListUiConfig> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  override fun `get`(): CashInCategoryListUiConfig {
    val instance = globalConfigFactory.get().tiabCiCoConfig.cashInCategoryListUiConfig
    // The value is handed to b_2.m with the non-null message and then returned unchanged.
    b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
    return instance
  }
}
