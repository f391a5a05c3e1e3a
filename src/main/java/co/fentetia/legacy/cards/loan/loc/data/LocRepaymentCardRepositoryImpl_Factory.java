/*
 * Builds LocRepaymentCardRepositoryImpl objects for Dagger from six providers: the same kinds the
 * guaranteed-approval repository factory uses, plus a CycTutorialShowDialogHelper. The constructor
 * and create() only keep the providers. get() resolves one value from each, in declaration order,
 * and forwards them to newInstance(), which calls the repository constructor. Every get() returns
 * a newly constructed repository, and the providers passed in decide whether the injected
 * dependencies are shared.
 */
package co.fentetia.legacy.cards.loan.loc.data;

import co.fentetia.legacy.cards.loan.loc.data.mapper.LocRepaymentCardDataMapper;
import co.fentetia.legacy.cyc.util.CycTutorialShowDialogHelper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.common.core.i18n.LocaleManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocRepaymentCardRepositoryImpl_Factory implements Factory<LocRepaymentCardRepositoryImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<LocRepaymentCardApi> locRepaymentCardApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<LocRepaymentCardDataMapper> dataMapperProvider;

  /**
   * Sixth and last dependency; it is resolved after the data mapper and becomes the repository's
   * final constructor argument.
   */
  private final Provider<CycTutorialShowDialogHelper> cycTutorialShowDialogHelperProvider;

  /**
   * Keeps the providers as given without resolving or null-checking them, so a failure while
   * building a dependency appears at get(), not here.
   */
  public LocRepaymentCardRepositoryImpl_Factory(Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LocRepaymentCardApi> locRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocRepaymentCardDataMapper> dataMapperProvider,
      Provider<CycTutorialShowDialogHelper> cycTutorialShowDialogHelperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.locRepaymentCardApiProvider = locRepaymentCardApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.cycTutorialShowDialogHelperProvider = cycTutorialShowDialogHelperProvider;
  }

  @Override
  public LocRepaymentCardRepositoryImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction partway:
    // earlier providers have already been called and later ones are not.
    return newInstance(
        appInfoFactoryProvider.get(),
        locRepaymentCardApiProvider.get(),
        localeManagerProvider.get(),
        securitySettingsProvider.get(),
        dataMapperProvider.get(),
        cycTutorialShowDialogHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on each call rather than a
   * cached one.
   */
  public static LocRepaymentCardRepositoryImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LocRepaymentCardApi> locRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<LocRepaymentCardDataMapper> dataMapperProvider,
      Provider<CycTutorialShowDialogHelper> cycTutorialShowDialogHelperProvider) {
    return new LocRepaymentCardRepositoryImpl_Factory(appInfoFactoryProvider, locRepaymentCardApiProvider, localeManagerProvider, securitySettingsProvider, dataMapperProvider, cycTutorialShowDialogHelperProvider);
  }

  /**
   * Lets a caller build the repository from objects it has already resolved, bypassing the
   * providers.
   */
  public static LocRepaymentCardRepositoryImpl newInstance(AppInfoDataFactory appInfoFactory,
      LocRepaymentCardApi locRepaymentCardApi, LocaleManager localeManager,
      SecuritySettings securitySettings, LocRepaymentCardDataMapper dataMapper,
      CycTutorialShowDialogHelper cycTutorialShowDialogHelper) {
    return new LocRepaymentCardRepositoryImpl(appInfoFactory, locRepaymentCardApi, localeManager, securitySettings, dataMapper, cycTutorialShowDialogHelper);
  }
}
