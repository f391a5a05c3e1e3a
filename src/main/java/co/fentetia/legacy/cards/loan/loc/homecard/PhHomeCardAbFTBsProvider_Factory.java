/*
 * Builds PhHomeCardAbFTBsProvider objects for Dagger from a TalaBuildConfig.Country provider and
 * an Ecp provider. Each get() resolves both, country first, and constructs a new instance every
 * time.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import co.fentetia.ecp.experiencecontrolplatform.Ecp;
import co.fentetia.legacy.utilities.TalaBuildConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhHomeCardAbFTBsProvider_Factory implements Factory<PhHomeCardAbFTBsProvider> {
  private final Provider<TalaBuildConfig.Country> countryProvider;

  private final Provider<Ecp> ecpProvider;

  /**
   * Keeps both providers unresolved; the country and Ecp values are fetched only when get() runs.
   */
  public PhHomeCardAbFTBsProvider_Factory(Provider<TalaBuildConfig.Country> countryProvider,
      Provider<Ecp> ecpProvider) {
    this.countryProvider = countryProvider;
    this.ecpProvider = ecpProvider;
  }

  @Override
  public PhHomeCardAbFTBsProvider get() {
    return newInstance(countryProvider.get(), ecpProvider.get());
  }

  public static PhHomeCardAbFTBsProvider_Factory create(
      Provider<TalaBuildConfig.Country> countryProvider, Provider<Ecp> ecpProvider) {
    return new PhHomeCardAbFTBsProvider_Factory(countryProvider, ecpProvider);
  }

  /**
   * Builds the object straight from a country and Ecp the caller already has, skipping the
   * providers.
   */
  public static PhHomeCardAbFTBsProvider newInstance(TalaBuildConfig.Country country, Ecp ecp) {
    return new PhHomeCardAbFTBsProvider(country, ecp);
  }
}
