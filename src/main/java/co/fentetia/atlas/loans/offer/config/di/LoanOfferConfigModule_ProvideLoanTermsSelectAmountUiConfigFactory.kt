/*
 * Exposes the offer UI config's loanTermsSelectAmountUiConfig and reads the offer factory again on
 * every get. A null value is returned as is, which the nullable type allows.
 */
package co.fentetia.atlas.loans.offer.config.di

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsSelectAmountUiConfig

import ns.d_2

class LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory(private val
    loanOfferUiConfigFactory: LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory) : d_2<LoanTermsSelectAmountUiConfig?> {
  override fun get(): LoanTermsSelectAmountUiConfig? =
      loanOfferUiConfigFactory.get().loanTermsSelectAmountUiConfig

  companion object
}
