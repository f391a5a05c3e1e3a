/*
 * Supplies the cash-in domain config, which is a field of the cash-in config. Each get() first
 * asks the cash config factory for that config and then unwraps the field, so the chain runs from
 * the global configs to the cash-in config to the domain config. The static create and
 * provideCashInDomainConfig let callers build the factory, or do the unwrap directly, without an
 * instance.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.cashin.config.CashInConfig
import co.fentetia.atlas.cashin.domain.CashInDomainConfig
import ls.b_2
import ns.d_2

@Suppress("unchecked")
class CashInModule_ProvideCashInDomainConfigFactory(
  val module: CashInModule,
  cashConfigFactory: CashInModule_ProvidesCashConfigFactory
) : d_2<CashInDomainConfig> {
  val cashConfigFactory: CashInModule_ProvidesCashConfigFactory = cashConfigFactory

  override fun `get`(): CashInDomainConfig =
      provideCashInDomainConfig(module, cashConfigFactory.get())

  public companion object {
    @JvmStatic
    fun create(
      module: CashInModule,
      cashConfigFactory: CashInModule_ProvidesCashConfigFactory
    ): CashInModule_ProvideCashInDomainConfigFactory =
        CashInModule_ProvideCashInDomainConfigFactory(module, cashConfigFactory)

    @JvmStatic
    fun provideCashInDomainConfig(module: CashInModule, cashConfig: CashInConfig): CashInDomainConfig {
      val instance = cashConfig.cashInDomainConfig
      b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
      return instance
    }
  }
}
