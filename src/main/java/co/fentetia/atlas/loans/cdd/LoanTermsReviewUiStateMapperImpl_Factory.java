/*
 * Produces a fresh terms-review UI state mapper on each get call. The LoanTermsReviewUiConfig is
 * requested from the module factory at construction time.
 */
package co.fentetia.atlas.loans.cdd;

import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory;
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsReviewUiConfig;

import ns.Factory;

public final class LoanTermsReviewUiStateMapperImpl_Factory implements Factory {
  public final LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory configProvider;

  public LoanTermsReviewUiStateMapperImpl_Factory(
      LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory
          loanOfferConfigModuleProvideLoanTermsReviewUiConfigFactory) {
    this.configProvider = loanOfferConfigModuleProvideLoanTermsReviewUiConfigFactory;
  }

  @Override
  public final Object get() {
     // Every call requests the config again, so any caching depends on the module factory, not on
     // this class.
     return new LoanTermsReviewUiStateMapperImpl((LoanTermsReviewUiConfig) configProvider.get());
  }
}
