/*
 * Builds LocTierOneRepositoryImpl from five dependencies: app info, security settings, the locale
 * manager, the card API and the data mapper. The constructor and create() only store the
 * providers. Each get() then pulls one value from every provider and passes them to newInstance(),
 * which calls the repository constructor. Callers that already hold all five values can call
 * newInstance() directly and skip the providers.
 */
package co.fentetia.legacy.cards.loctierone.data;

import co.fentetia.preferences.SecuritySettings;
import co.fentetia.legacy.cards.loctierone.data.network.LocTierOneCardApi;
import co.fentetia.legacy.cards.loctierone.data.network.mapper.LocTierOneDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.common.core.i18n.LocaleManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneRepositoryImpl_Factory implements Factory<LocTierOneRepositoryImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LocTierOneCardApi> locTierOneCardApiProvider;

  private final Provider<LocTierOneDataMapper> locTierOneDataMapperProvider;

  /**
   * The factory keeps providers rather than values, so nothing is resolved until get() runs. The
   * parameter order here must stay the same as in create(), which forwards its arguments
   * positionally.
   */
  public LocTierOneRepositoryImpl_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LocTierOneCardApi> locTierOneCardApiProvider,
      Provider<LocTierOneDataMapper> locTierOneDataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.locTierOneCardApiProvider = locTierOneCardApiProvider;
    this.locTierOneDataMapperProvider = locTierOneDataMapperProvider;
  }

  public static LocTierOneRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LocTierOneCardApi> locTierOneCardApiProvider,
      Provider<LocTierOneDataMapper> locTierOneDataMapperProvider) {
    return new LocTierOneRepositoryImpl_Factory(appInfoFactoryProvider, securitySettingsProvider, localeManagerProvider, locTierOneCardApiProvider, locTierOneDataMapperProvider);
  }

  /**
   * Passes the values straight to the repository constructor in this order and adds no checks of
   * its own.
   */
  public static LocTierOneRepositoryImpl newInstance(AppInfoDataFactory appInfoFactory,
      SecuritySettings securitySettings, LocaleManager localeManager, LocTierOneCardApi locTierOneCardApi,
      LocTierOneDataMapper locTierOneDataMapper) {
    return new LocTierOneRepositoryImpl(appInfoFactory, securitySettings, localeManager, locTierOneCardApi, locTierOneDataMapper);
  }

  @Override
  public LocTierOneRepositoryImpl get() {
    // Each provider is asked exactly once per call, in constructor order. Whether the values are
    // new or shared depends on the providers' own bindings, but the repository itself is always a
    // new object.
    return newInstance(appInfoFactoryProvider.get(), securitySettingsProvider.get(), localeManagerProvider.get(), locTierOneCardApiProvider.get(), locTierOneDataMapperProvider.get());
  }
}
