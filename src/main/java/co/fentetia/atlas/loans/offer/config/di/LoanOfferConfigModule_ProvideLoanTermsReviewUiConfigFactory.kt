/*
 * Exposes the offer UI config's loanTermsReviewUiConfig unchanged. The provided type is nullable,
 * so no b_2.m call is made, unlike in the select-date factory.
 */
package co.fentetia.atlas.loans.offer.config.di

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsReviewUiConfig

import ns.d_2

class LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory(private val
    loanOfferUiConfigFactory: LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory) : d_2<LoanTermsReviewUiConfig?> {
  override fun get(): LoanTermsReviewUiConfig? =
      loanOfferUiConfigFactory.get().loanTermsReviewUiConfig

  companion object
}
