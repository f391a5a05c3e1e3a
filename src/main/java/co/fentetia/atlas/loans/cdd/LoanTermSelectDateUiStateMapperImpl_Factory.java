/*
 * Creates a new select-date UI state mapper on every get call. Its LoanTermSelectDateUiConfig is
 * fetched from the config module's factory at that moment, never stored here.
 */
package co.fentetia.atlas.loans.cdd;

import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory;
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermSelectDateUiConfig;

import ns.Factory;

public final class LoanTermSelectDateUiStateMapperImpl_Factory implements Factory {
  public final LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory configProvider;

  public LoanTermSelectDateUiStateMapperImpl_Factory(
      LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory
          loanOfferConfigModuleProvideLoanTermSelectDateUiConfigFactory) {
    this.configProvider = loanOfferConfigModuleProvideLoanTermSelectDateUiConfigFactory;
  }

  @Override
  public final Object get() {
     // If the config provider yields a different type, the cast throws ClassCastException here,
     // before the mapper is built.
     return new LoanTermSelectDateUiStateMapperImpl((LoanTermSelectDateUiConfig) configProvider.get());
  }
}
