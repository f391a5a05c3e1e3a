/*
 * Builds CreditTrackerCardRepositoryImpl objects from five providers: app-info factory, credit
 * tracker card API, locale manager, security settings and data mapper. The constructor and
 * create() take the providers in that order and only store them. get() resolves each provider once
 * per call in the same order and passes the results to newInstance(), the one place that calls the
 * repository constructor. Nothing is cached, so every get() yields a new repository.
 */
package co.fentetia.legacy.cards.loan.credittracker.data;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.CreditTrackerCardDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditTrackerCardRepositoryImpl_Factory implements Factory<CreditTrackerCardRepositoryImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<CreditTrackerCardApi> creditTrackerCardApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<CreditTrackerCardDataMapper> dataMapperProvider;

  /**
   * Stores the providers without resolving them, so none of the five dependencies is created until
   * get() runs.
   */
  public CreditTrackerCardRepositoryImpl_Factory(Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<CreditTrackerCardApi> creditTrackerCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<CreditTrackerCardDataMapper> dataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.creditTrackerCardApiProvider = creditTrackerCardApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static CreditTrackerCardRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<CreditTrackerCardApi> creditTrackerCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<CreditTrackerCardDataMapper> dataMapperProvider) {
    return new CreditTrackerCardRepositoryImpl_Factory(appInfoFactoryProvider, creditTrackerCardApiProvider, localeManagerProvider, securitySettingsProvider, dataMapperProvider);
  }

  /**
   * A caller that already holds the five dependencies can use this without a factory. Every
   * parameter type differs, so an argument placed in the wrong position fails to compile.
   */
  public static CreditTrackerCardRepositoryImpl newInstance(
      AppInfoDataFactory appInfoFactory, CreditTrackerCardApi creditTrackerCardApi,
      LocaleManager localeManager, SecuritySettings securitySettings,
      CreditTrackerCardDataMapper dataMapper) {
    return new CreditTrackerCardRepositoryImpl(appInfoFactory, creditTrackerCardApi, localeManager, securitySettings, dataMapper);
  }

  @Override
  public CreditTrackerCardRepositoryImpl get() {
    // If a provider throws, resolution stops there, the later providers are not called and no
    // repository is built.
    return newInstance(appInfoFactoryProvider.get(), creditTrackerCardApiProvider.get(), localeManagerProvider.get(), securitySettingsProvider.get(), dataMapperProvider.get());
  }
}
