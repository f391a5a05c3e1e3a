/*
 * Creates DirectDebitFaqUrlProviderImpl for injection. It stores an i_2 of HelpCenterConfig and
 * the config module's FAQ URL factory, and resolves both on each get before passing them to
 * newInstance. create wraps the constructor, so callers can get a factory from the same two
 * sources. newInstance builds the provider directly from already resolved values.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.atlas.loans.repayment.config.di.RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory
import co.fentetia.atlas.loans.repayment.domain.config.DirectDebitFaqUrlDomainConfig
import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig
import ss.d_2
import ss.i_2

public class DirectDebitFaqUrlProviderImpl_Factory(
    helpCenterConfig: i_2<HelpCenterConfig>,
    faqUrlDomainConfig: RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory
):
        d_2<DirectDebitFaqUrlProviderImpl> {
  private val helpCenterConfig: i_2<HelpCenterConfig>

  /**
   * Kept as the concrete module factory type. Its get yields the DirectDebitFaqUrlDomainConfig
   * that newInstance requires.
   */
  private val faqUrlDomainConfig: RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory

  init {
    this.helpCenterConfig = helpCenterConfig
    this.faqUrlDomainConfig = faqUrlDomainConfig
  }

  /**
   * Each call resolves both dependencies again and returns a new provider; nothing is cached here.
   */
  public override fun `get`(): DirectDebitFaqUrlProviderImpl {
    return newInstance(helpCenterConfig.`get`(), faqUrlDomainConfig.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(
      helpCenterConfig: i_2<HelpCenterConfig>,
      faqUrlDomainConfig: RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory
    ): DirectDebitFaqUrlProviderImpl_Factory = DirectDebitFaqUrlProviderImpl_Factory(helpCenterConfig, faqUrlDomainConfig)

    @JvmStatic
    public fun newInstance(helpCenterConfig: HelpCenterConfig,
        faqUrlDomainConfig: DirectDebitFaqUrlDomainConfig): DirectDebitFaqUrlProviderImpl =
        DirectDebitFaqUrlProviderImpl(helpCenterConfig, faqUrlDomainConfig)
  }
}
