/*
 * Builds EarlyRepayCardDataSourceImpl from five dependencies: the app-info factory, the API, the
 * locale manager, the security settings and the bonus mapper. The factory stores one provider per
 * dependency, and create() and the constructor only keep them. get() resolves all five and passes
 * them to newInstance, which calls the constructor directly. A caller that already holds the
 * dependencies can call newInstance itself and skip the providers.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.earlyrepayment.data.network.mapper.EarlyRepayBonusMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EarlyRepayCardDataSourceImpl_Factory implements Factory<EarlyRepayCardDataSourceImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<EarlyRepayCardApi> earlyRepayApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<EarlyRepayBonusMapper> dataMapperProvider;

  /**
   * The providers are stored, not resolved, so building this factory creates none of the
   * dependencies.
   */
  public EarlyRepayCardDataSourceImpl_Factory(Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<EarlyRepayCardApi> earlyRepayApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<EarlyRepayBonusMapper> dataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.earlyRepayApiProvider = earlyRepayApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static EarlyRepayCardDataSourceImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<EarlyRepayCardApi> earlyRepayApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<EarlyRepayBonusMapper> dataMapperProvider) {
    return new EarlyRepayCardDataSourceImpl_Factory(appInfoFactoryProvider, earlyRepayApiProvider, localeManagerProvider, securitySettingsProvider, dataMapperProvider);
  }

  public static EarlyRepayCardDataSourceImpl newInstance(AppInfoDataFactory appInfoFactory,
      EarlyRepayCardApi earlyRepayApi, LocaleManager localeManager,
      SecuritySettings securitySettings, EarlyRepayBonusMapper dataMapper) {
    // The argument order must match the constructor's parameter order. All five types differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return new EarlyRepayCardDataSourceImpl(appInfoFactory, earlyRepayApi, localeManager, securitySettings, dataMapper);
  }

  @Override
  public EarlyRepayCardDataSourceImpl get() {
    // The providers are resolved left to right on each call, and each call yields a new data
    // source instance.
    return newInstance(appInfoFactoryProvider.get(), earlyRepayApiProvider.get(), localeManagerProvider.get(), securitySettingsProvider.get(), dataMapperProvider.get());
  }
}
