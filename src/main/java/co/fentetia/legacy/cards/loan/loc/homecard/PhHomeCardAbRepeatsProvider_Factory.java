/*
 * Builds PhHomeCardAbRepeatsProvider objects for Dagger. Every get() resolves a
 * TalaBuildConfig.Country provider and then an Ecp provider, and passes both to a new instance.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import co.fentetia.ecp.experiencecontrolplatform.Ecp;
import co.fentetia.legacy.utilities.TalaBuildConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhHomeCardAbRepeatsProvider_Factory implements Factory<PhHomeCardAbRepeatsProvider> {
  private final Provider<TalaBuildConfig.Country> countryProvider;

  private final Provider<Ecp> ecpProvider;

  /**
   * Stores the two providers as given; nothing is fetched until get() is called, so an error in
   * either one shows up there.
   */
  public PhHomeCardAbRepeatsProvider_Factory(Provider<TalaBuildConfig.Country> countryProvider,
      Provider<Ecp> ecpProvider) {
    this.countryProvider = countryProvider;
    this.ecpProvider = ecpProvider;
  }

  @Override
  public PhHomeCardAbRepeatsProvider get() {
    return newInstance(countryProvider.get(), ecpProvider.get());
  }

  public static PhHomeCardAbRepeatsProvider_Factory create(
      Provider<TalaBuildConfig.Country> countryProvider, Provider<Ecp> ecpProvider) {
    return new PhHomeCardAbRepeatsProvider_Factory(countryProvider, ecpProvider);
  }

  /**
   * Direct construction path for callers that already hold the country and Ecp values.
   */
  public static PhHomeCardAbRepeatsProvider newInstance(TalaBuildConfig.Country country, Ecp ecp) {
    return new PhHomeCardAbRepeatsProvider(country, ecp);
  }
}
