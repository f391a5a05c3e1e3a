/*
 * Supplies the CLABE verification flag. get() calls get() on the stored config factory and returns
 * isClabeVerificationEnabled, using the same static helper that callers can use directly. The
 * module argument is not kept.
 */
package co.fentetia.atlas.cashout.domain.config

import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutDomainConfigFactory
import ns.d_2
import ns.i_2

public class CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory(
  module: CashOutDomainConfigModule,
  cashOutDomainConfigProvider: CashOutModule_ProvidesCashOutDomainConfigFactory
) : d_2<Boolean> {
  private val cashOutDomainConfigProvider: i_2<CashOutDomainConfig> = cashOutDomainConfigProvider

  override fun `get`(): Boolean =
      providesIsClabeVerificationEnabled(cashOutDomainConfigProvider.get())

  public companion object {
    // For example, clabeEnabledConfig yields true, and every other preset yields false.
    @JvmStatic
    public fun providesIsClabeVerificationEnabled(cashOutDomainConfig: CashOutDomainConfig):
        Boolean =
        cashOutDomainConfig.isClabeVerificationEnabled
  }
}
