/*
 * Supplies one Boolean flag, isBeDriverInputEnabled, read from the tiabCiCoConfig section of the
 * global configs each time get is called. Nothing is stored between calls.
 */
package co.fentetia.configs.cashout

import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

class CashOutModule_ProvideIsBeDriverInputEnabledFactory(
  module: CashOutModule,
  val globalConfigsProvider: i_2<GlobalConfigs>,
) : d_2<Boolean> {
  override fun `get`(): Boolean =
      globalConfigsProvider.get().tiabCiCoConfig.isBeDriverInputEnabled

  public companion object {
    /**
     * Builds a new instance on every call rather than reusing one.
     */
    @JvmStatic
    public fun create(module: CashOutModule, globalConfigs: GlobalConfigModule_ProvideGlobalConfigFactory):
        CashOutModule_ProvideIsBeDriverInputEnabledFactory =
            CashOutModule_ProvideIsBeDriverInputEnabledFactory(module, globalConfigs)
  }
}
