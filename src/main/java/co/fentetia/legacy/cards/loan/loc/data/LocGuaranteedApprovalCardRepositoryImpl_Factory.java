/*
 * Builds LocGuaranteedApprovalCardRepositoryImpl objects for Dagger from five providers: an
 * app-info factory, the card API, a locale manager, security settings and a data mapper. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * pulls one value from each provider in declaration order and hands them to newInstance(). Each
 * get() call constructs a new repository, so whether the dependencies are shared depends on how
 * the supplied providers are scoped.
 */
package co.fentetia.legacy.cards.loan.loc.data;

import co.fentetia.legacy.cards.loan.loc.data.mapper.LocGuaranteedApprovalCardDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.common.core.i18n.LocaleManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocGuaranteedApprovalCardRepositoryImpl_Factory implements Factory<LocGuaranteedApprovalCardRepositoryImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  /**
   * Supplies the LocGuaranteedApprovalCardApi that becomes the repository's second constructor
   * argument.
   */
  private final Provider<LocGuaranteedApprovalCardApi> locRepaymentCardApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<LocGuaranteedApprovalCardDataMapper> dataMapperProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up as a
   * NullPointerException only when get() dereferences it.
   */
  public LocGuaranteedApprovalCardRepositoryImpl_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LocGuaranteedApprovalCardApi> locRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocGuaranteedApprovalCardDataMapper> dataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.locRepaymentCardApiProvider = locRepaymentCardApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public LocGuaranteedApprovalCardRepositoryImpl get() {
    return newInstance(
        appInfoFactoryProvider.get(),
        locRepaymentCardApiProvider.get(),
        localeManagerProvider.get(),
        securitySettingsProvider.get(),
        dataMapperProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments; each call returns a new
   * factory.
   */
  public static LocGuaranteedApprovalCardRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LocGuaranteedApprovalCardApi> locRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocGuaranteedApprovalCardDataMapper> dataMapperProvider) {
    return new LocGuaranteedApprovalCardRepositoryImpl_Factory(appInfoFactoryProvider, locRepaymentCardApiProvider, localeManagerProvider, securitySettingsProvider, dataMapperProvider);
  }

  /**
   * Static entry that skips the providers, so a caller can pass dependencies it has already
   * resolved; get() also goes through here.
   */
  public static LocGuaranteedApprovalCardRepositoryImpl newInstance(
      AppInfoDataFactory appInfoFactory, LocGuaranteedApprovalCardApi locRepaymentCardApi,
      LocaleManager localeManager, SecuritySettings securitySettings,
      LocGuaranteedApprovalCardDataMapper dataMapper) {
    return new LocGuaranteedApprovalCardRepositoryImpl(appInfoFactory, locRepaymentCardApi, localeManager, securitySettings, dataMapper);
  }
}
