/*
 * Supplies the LoanOfferUiConfig held by a LoanOfferConfig. get asks the injected i_2 for the
 * config, takes its uiConfig, passes it to b_2.m along with a non-null message, and returns it.
 * The create helper lets a loans-level factory act as that source.
 */
package co.fentetia.atlas.loans.offer.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.offer.config.LoanOfferConfig
import co.fentetia.atlas.loans.offer.presentation.config.LoanOfferUiConfig

import ls.b_2

import ns.d_2
import ns.i_2

class LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory(private val loanOfferConfig: i_2<LoanOfferConfig>) :
    d_2<LoanOfferUiConfig> {
  /**
   * Nothing is cached here, so every call reads loanOfferConfig.get() again.
   */
  override fun get(): LoanOfferUiConfig {
    val uiConfig = loanOfferConfig.get().uiConfig
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return uiConfig
  }

  companion object {
    @JvmStatic
    fun create(loanOfferConfig: LoansConfigModule_ProvideLoanOfferUiConfigFactory): LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory =
        LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory(loanOfferConfig)
  }
}
