/*
 * Supplies the direct debit FAQ URL config to Dagger by reading it from the repayment domain
 * config, which comes from an injected provider, on every get call; a null directDebitFaqUrlConfig
 * throws with the given message instead of being returned.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.domain.config.DirectDebitFaqUrlDomainConfig
import co.fentetia.atlas.loans.repayment.domain.config.RepaymentDomainConfig
import dagger.internal.Preconditions

public class RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory(
  private val domainConfig: dagger.internal.Provider<RepaymentDomainConfig>,
) : dagger.internal.Factory<DirectDebitFaqUrlDomainConfig> {
  public override fun `get`(): DirectDebitFaqUrlDomainConfig {
    val config: RepaymentDomainConfig = domainConfig.`get`()
    return Preconditions.checkNotNull(config.directDebitFaqUrlConfig,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
    @JvmStatic
    public fun create(domainConfig: dagger.internal.Provider<RepaymentDomainConfig>):
        RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory =
        RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory(domainConfig)
  }
}
