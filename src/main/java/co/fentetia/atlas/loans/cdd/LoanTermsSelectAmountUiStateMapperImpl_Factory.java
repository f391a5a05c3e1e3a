/*
 * Returns a new select-amount UI state mapper from each get call. Its
 * LoanTermsSelectAmountUiConfig comes from the config module factory whenever a mapper is built.
 */
package co.fentetia.atlas.loans.cdd;

import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory;
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsSelectAmountUiConfig;

import ns.Factory;

public final class LoanTermsSelectAmountUiStateMapperImpl_Factory implements Factory {
  public final LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory configProvider;

  public LoanTermsSelectAmountUiStateMapperImpl_Factory(
      LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory
          loanOfferConfigModuleProvideLoanTermsSelectAmountUiConfigFactory) {
    this.configProvider = loanOfferConfigModuleProvideLoanTermsSelectAmountUiConfigFactory;
  }

  @Override
  public final Object get() {
     // The config is cast on arrival; a provider returning any other type throws
     // ClassCastException before construction.
     return new LoanTermsSelectAmountUiStateMapperImpl((LoanTermsSelectAmountUiConfig) configProvider.get());
  }
}
