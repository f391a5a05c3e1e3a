/*
 * Supplies the optional category list UI config from the tiabCiCoConfig section of the global
 * configs. It re-reads that section on every get call.
 */
package co.fentetia.configs.cashout

import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutCategoryListUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

public class CashOutModule_ProvideTiabCashoutCategoryListUiConfigFactory(
  module: CashOutModule,
  globalConfigsProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<CashoutCategoryListUiConfig?> {
  val globalConfigsProvider: i_2<GlobalConfigs> = globalConfigsProvider

  /**
   * The result is nullable, so a missing value is returned as null with no check. The non-null
   * providers in this package do check.
   */
  override fun `get`(): CashoutCategoryListUiConfig? =
      globalConfigsProvider.get().tiabCiCoConfig.cashOutCategoryListUiConfig

  public companion object
}
