/*
 * Builds SnackbarRepositoryImpl for Dagger from five collaborators: an AppInfoDataFactory, the
 * SnackbarCardApi, a LocaleManager, SecuritySettings and a SnackbarDataMapper. One provider per
 * collaborator is stored at construction. Each get() resolves all five and forwards them to
 * newInstance(), which calls the repository constructor, so every call returns a new repository.
 * create() is a static alias for the constructor.
 */
package co.fentetia.legacy.cards.snackbar.data;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.snackbar.data.network.SnackbarCardApi;
import co.fentetia.legacy.cards.snackbar.data.network.mapper.SnackbarDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnackbarRepositoryImpl_Factory implements Factory<SnackbarRepositoryImpl> {
  /**
   * Provides the AppInfoDataFactory that the repository receives as its first constructor
   * argument.
   */
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<SnackbarCardApi> snackbarCardApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  /**
   * Typed to the concrete SnackbarDataMapper, which SnackbarDataMapper_Factory can supply.
   */
  private final Provider<SnackbarDataMapper> dataMapperProvider;

  public SnackbarRepositoryImpl_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SnackbarCardApi> snackbarCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<SnackbarDataMapper> dataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.snackbarCardApiProvider = snackbarCardApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static SnackbarRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<SnackbarCardApi> snackbarCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<SnackbarDataMapper> dataMapperProvider) {
    return new SnackbarRepositoryImpl_Factory(
        appInfoFactoryProvider,
        snackbarCardApiProvider,
        localeManagerProvider,
        securitySettingsProvider,
        dataMapperProvider);
  }

  public static SnackbarRepositoryImpl newInstance(
      AppInfoDataFactory appInfoFactory,
      SnackbarCardApi snackbarCardApi,
      LocaleManager localeManager,
      SecuritySettings securitySettings,
      SnackbarDataMapper dataMapper) {
    // This is a positional call, so the order here has to match the constructor parameters of
    // SnackbarRepositoryImpl.
    return new SnackbarRepositoryImpl(
        appInfoFactory, snackbarCardApi, localeManager, securitySettings, dataMapper);
  }

  @Override
  public SnackbarRepositoryImpl get() {
    // Providers are resolved left to right on every call, so none of the five is fetched until a
    // repository is actually requested.
    return newInstance(
        appInfoFactoryProvider.get(),
        snackbarCardApiProvider.get(),
        localeManagerProvider.get(),
        securitySettingsProvider.get(),
        dataMapperProvider.get());
  }
}
