/*
 * Builds LoanRepaymentCardDataSourceImpl from five dependencies: an app info data factory, the
 * repayment card API, a locale manager, security settings and a repayment data mapper. The
 * providers are stored at construction and resolved only inside get(), in the order the fields are
 * declared. Their values go to newInstance, which forwards them unchanged to the data source
 * constructor.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network;

import co.fentetia.legacy.cards.loan.repayment.data.network.mapper.RepaymentDataMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.common.core.i18n.LocaleManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanRepaymentCardDataSourceImpl_Factory implements Factory<LoanRepaymentCardDataSourceImpl> {
  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<LoanRepaymentCardApi> loanRepaymentCardApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  private final Provider<RepaymentDataMapper> dataMapperProvider;

  /**
   * Stores the five providers without calling them, so creating the factory resolves nothing.
   */
  public LoanRepaymentCardDataSourceImpl_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LoanRepaymentCardApi> loanRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<RepaymentDataMapper> dataMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.loanRepaymentCardApiProvider = loanRepaymentCardApiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a separate factory that holds the same
   * provider references.
   */
  public static LoanRepaymentCardDataSourceImpl_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<LoanRepaymentCardApi> loanRepaymentCardApiProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SecuritySettings> securitySettingsProvider,
      Provider<RepaymentDataMapper> dataMapperProvider) {
    return new LoanRepaymentCardDataSourceImpl_Factory(appInfoFactoryProvider, loanRepaymentCardApiProvider, localeManagerProvider, securitySettingsProvider, dataMapperProvider);
  }

  /**
   * Usable without providers when all five values are already at hand. The caller must pass them
   * in the constructor's order: app info factory, API, locale manager, security settings, mapper.
   */
  public static LoanRepaymentCardDataSourceImpl newInstance(
      AppInfoDataFactory appInfoFactory, LoanRepaymentCardApi loanRepaymentCardApi,
      LocaleManager localeManager, SecuritySettings securitySettings,
      RepaymentDataMapper dataMapper) {
    return new LoanRepaymentCardDataSourceImpl(appInfoFactory, loanRepaymentCardApi, localeManager, securitySettings, dataMapper);
  }

  @Override
  public LoanRepaymentCardDataSourceImpl get() {
    // Resolves all five providers again on each call and returns a new data source. An exception
    // from any provider stops construction before the later providers are read.
    return newInstance(appInfoFactoryProvider.get(), loanRepaymentCardApiProvider.get(), localeManagerProvider.get(), securitySettingsProvider.get(), dataMapperProvider.get());
  }
}
