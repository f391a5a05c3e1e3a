/*
 * Assembles UniversalOnboardingRepositoryImpl from five collaborators: an app info factory,
 * security settings, a locale manager, the onboarding card API and the onboarding data mapper.
 * create() and the constructor only store the five providers, and nothing is resolved until get().
 * get() pulls one value from each provider and passes them to newInstance in constructor order.
 * newInstance is the single place that calls the repository constructor, so a change to that
 * constructor's parameters must be mirrored in newInstance, get() and both provider lists.
 */
package co.fentetia.legacy.cards.universalonboarding.data;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.universalonboarding.data.network.UniversalOnboardCardApi;
import co.fentetia.legacy.cards.universalonboarding.data.network.mapper.UniversalOnboardingDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingRepositoryImpl_Factory implements Factory<UniversalOnboardingRepositoryImpl> {
  /**
   * Providers are held rather than values, so dependencies are resolved on each get(); whether
   * that yields the same or a new object depends on how each provider is bound.
   */
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UniversalOnboardCardApi> universalOnboardCardApiProvider;

  private final Provider<UniversalOnboardingDataMapper> universalOnboardingMapperProvider;

  public UniversalOnboardingRepositoryImpl_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<UniversalOnboardCardApi> universalOnboardCardApiProvider,
      Provider<UniversalOnboardingDataMapper> universalOnboardingMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.universalOnboardCardApiProvider = universalOnboardCardApiProvider;
    this.universalOnboardingMapperProvider = universalOnboardingMapperProvider;
  }

  @Override
  public UniversalOnboardingRepositoryImpl get() {
    // Each call constructs a new repository; the five providers are queried left to right, so if
    // one throws, the later ones are not called and no repository is created.
    return newInstance(appInfoFactoryProvider.get(), securitySettingsProvider.get(), localeManagerProvider.get(), universalOnboardCardApiProvider.get(), universalOnboardingMapperProvider.get());
  }

  public static UniversalOnboardingRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<UniversalOnboardCardApi> universalOnboardCardApiProvider,
      Provider<UniversalOnboardingDataMapper> universalOnboardingMapperProvider) {
    return new UniversalOnboardingRepositoryImpl_Factory(appInfoFactoryProvider, securitySettingsProvider, localeManagerProvider, universalOnboardCardApiProvider, universalOnboardingMapperProvider);
  }

  public static UniversalOnboardingRepositoryImpl newInstance(AppInfoDataFactory appInfoFactory,
      SecuritySettings securitySettings, LocaleManager localeManager,
      UniversalOnboardCardApi universalOnboardCardApi,
      UniversalOnboardingDataMapper universalOnboardingMapper) {
    return new UniversalOnboardingRepositoryImpl(appInfoFactory, securitySettings, localeManager, universalOnboardCardApi, universalOnboardingMapper);
  }
}
