/*
 * Builds AccountUnderMaintenanceDataSourceImpl for Dagger from four dependencies: a LocaleManager,
 * SecuritySettings, an AccountUnderMaintenanceMapper and a MaintenanceCardApi. The factory holds
 * one provider per dependency. get() pulls a fresh value from each, in the order of the
 * constructor's parameters, and hands them to newInstance(). create() does the same as the public
 * constructor, so either can be used when wiring.
 */
package co.fentetia.legacy.cards.maintenance.data.network;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.maintenance.data.network.mappers.AccountUnderMaintenanceMapper;
import co.fentetia.legacy.cards.maintenance.data.services.MaintenanceCardApi;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountUnderMaintenanceDataSourceImpl_Factory implements Factory<AccountUnderMaintenanceDataSourceImpl> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  /**
   * Supplies the mapper passed as the third constructor argument, which the built object receives
   * as its response mapper.
   */
  private final Provider<AccountUnderMaintenanceMapper> responseMapperProvider;

  private final Provider<MaintenanceCardApi> accountUnderMaintenanceCardApiProvider;

  public AccountUnderMaintenanceDataSourceImpl_Factory(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<AccountUnderMaintenanceMapper> responseMapperProvider,
      Provider<MaintenanceCardApi> accountUnderMaintenanceCardApiProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.accountUnderMaintenanceCardApiProvider = accountUnderMaintenanceCardApiProvider;
  }

  public static AccountUnderMaintenanceDataSourceImpl_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<AccountUnderMaintenanceMapper> responseMapperProvider,
      Provider<MaintenanceCardApi> accountUnderMaintenanceCardApiProvider) {
    return new AccountUnderMaintenanceDataSourceImpl_Factory(
        localeManagerProvider,
        securitySettingsProvider,
        responseMapperProvider,
        accountUnderMaintenanceCardApiProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the constructor of
   * AccountUnderMaintenanceDataSourceImpl: locale manager, security settings, mapper, API.
   */
  public static AccountUnderMaintenanceDataSourceImpl newInstance(
      LocaleManager localeManager,
      SecuritySettings securitySettings,
      AccountUnderMaintenanceMapper responseMapper,
      MaintenanceCardApi accountUnderMaintenanceCardApi) {
    return new AccountUnderMaintenanceDataSourceImpl(
        localeManager,
        securitySettings,
        responseMapper,
        accountUnderMaintenanceCardApi);
  }

  @Override
  public AccountUnderMaintenanceDataSourceImpl get() {
    // Each provider is queried once per call, left to right, so any provider with side effects
    // runs in that order.
    return newInstance(
        localeManagerProvider.get(),
        securitySettingsProvider.get(),
        responseMapperProvider.get(),
        accountUnderMaintenanceCardApiProvider.get());
  }
}
