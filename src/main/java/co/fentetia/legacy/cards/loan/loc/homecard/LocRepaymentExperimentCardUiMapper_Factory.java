/*
 * Builds LocRepaymentExperimentCardUiMapper objects for Dagger from a
 * LocRepaymentCardCountryUiModelProvider and the two PhHomeCardAb providers. get() resolves all
 * three providers in field order and passes the results to newInstance(), which calls the mapper
 * constructor, so each get() returns a new mapper. The constructor and create() only store the
 * providers, leaving all dependency creation to get().
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardCountryUiModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocRepaymentExperimentCardUiMapper_Factory implements Factory<LocRepaymentExperimentCardUiMapper> {
  private final Provider<LocRepaymentCardCountryUiModelProvider> countryUiModelProvider;

  private final Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider;

  private final Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider;

  /**
   * Providers are kept as passed, without null checks, so a null one fails with
   * NullPointerException only when get() is called.
   */
  public LocRepaymentExperimentCardUiMapper_Factory(
      Provider<LocRepaymentCardCountryUiModelProvider> countryUiModelProvider,
      Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider,
      Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider) {
    this.countryUiModelProvider = countryUiModelProvider;
    this.phHomeCardAbFTBsProvider = phHomeCardAbFTBsProvider;
    this.phHomeCardAbRepeatsProvider = phHomeCardAbRepeatsProvider;
  }

  @Override
  public LocRepaymentExperimentCardUiMapper get() {
    return newInstance(
        countryUiModelProvider.get(),
        phHomeCardAbFTBsProvider.get(),
        phHomeCardAbRepeatsProvider.get());
  }

  public static LocRepaymentExperimentCardUiMapper_Factory create(
      Provider<LocRepaymentCardCountryUiModelProvider> countryUiModelProvider,
      Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider,
      Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider) {
    return new LocRepaymentExperimentCardUiMapper_Factory(countryUiModelProvider, phHomeCardAbFTBsProvider, phHomeCardAbRepeatsProvider);
  }

  /**
   * Parameter order matches the mapper constructor: the country UI model provider, then the FTBs
   * provider, then the repeats provider.
   */
  public static LocRepaymentExperimentCardUiMapper newInstance(
      LocRepaymentCardCountryUiModelProvider countryUiModelProvider,
      PhHomeCardAbFTBsProvider phHomeCardAbFTBsProvider,
      PhHomeCardAbRepeatsProvider phHomeCardAbRepeatsProvider) {
    return new LocRepaymentExperimentCardUiMapper(countryUiModelProvider, phHomeCardAbFTBsProvider, phHomeCardAbRepeatsProvider);
  }
}
