/*
 * Exposes the select-date part of the offer UI config. On each get it calls the offer factory's
 * get, reads loanTermSelectDateUiConfig, and passes it to b_2.m with a non-null message before
 * returning it.
 */
package co.fentetia.atlas.loans.offer.config.di

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermSelectDateUiConfig

import ls.b_2

import ns.d_2

class LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory(private val
    loanOfferUiConfigFactory: LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory) : d_2<LoanTermSelectDateUiConfig> {
  override fun get(): LoanTermSelectDateUiConfig {
    val loanTermSelectDateUiConfig = loanOfferUiConfigFactory.get().loanTermSelectDateUiConfig
    b_2.m(loanTermSelectDateUiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return loanTermSelectDateUiConfig
  }

  companion object
}
