/*
 * Supplies the cash-in config held in the global configs, and serves as the root of the cash-in
 * chain, because the domain config, currency-position and payment-mapper-type factories all read
 * from it. get() fetches the global configs and delegates to the static providesCashConfig, which
 * does the lookup and passes the value through b_2.m.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.cashin.config.CashInConfig
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvidesCashConfigFactory(
  val module: CashInModule,
  globalConfigFactory: i_2<GlobalConfigs>
) : d_2<CashInConfig> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  override fun `get`(): CashInConfig = providesCashConfig(module, globalConfigFactory.get())

  public companion object {
    @JvmStatic
    fun create(module: CashInModule, globalConfigFactory: i_2<GlobalConfigs>):
        CashInModule_ProvidesCashConfigFactory =
        CashInModule_ProvidesCashConfigFactory(module, globalConfigFactory)

    @JvmStatic
    fun providesCashConfig(module: CashInModule, globalConfig: GlobalConfigs): CashInConfig {
      val instance = globalConfig.cashInConfig
      b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
      return instance
    }
  }
}
