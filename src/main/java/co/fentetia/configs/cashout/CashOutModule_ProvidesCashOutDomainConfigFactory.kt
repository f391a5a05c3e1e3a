package co.fentetia.configs.cashout

import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

class CashOutModule_ProvidesCashOutDomainConfigFactory(
  module: CashOutModule,
  globalConfigsProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<CashOutDomainConfig> {
  val globalConfigsProvider: i_2<GlobalConfigs> = globalConfigsProvider

  /**
   * The return type is non-null, so a config without cashOutConfig.cashOutDomainConfig breaks the rule
   * named in the message below.
   */
  override fun `get`(): CashOutDomainConfig {
    val domainConfig = globalConfigsProvider.get().cashOutConfig.cashOutDomainConfig
    b_2.m(domainConfig, "Cannot return null from a non-@Nullable @Provides method")
    return domainConfig
  }

  public companion object
}
