/*
 * Builds LoanCardDataSourceImpl objects from six providers: the loan card API, app info data
 * factory, locale manager, session info storage and two loan card model mappers. The providers are
 * stored at construction, either directly or through create(), and each get() resolves all six and
 * passes them in a fixed order to newInstance, which invokes the data source constructor. Besides
 * the six provider references the factory holds no state, so one instance can serve repeated get()
 * calls.
 */
package co.fentetia.legacy.cards.loan.datasource;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.legacy.cards.loan.datasource.api.LoanCardApi;
import co.fentetia.legacy.model.loancard.LoanCardImprovedToUiModelMapper;
import co.fentetia.legacy.model.loancard.PostLoanCardDataToUiModelMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.usersession.SessionInfoStorage;

import javax.inject.Provider;

import l.c.e;

public final class LoanCardDataSourceImpl_Factory implements e<LoanCardDataSourceImpl> {
  /**
   * Each field keeps a provider rather than a resolved value, so dependencies are looked up anew
   * on every get().
   */
  private final Provider<LoanCardApi> loanCardApiProvider;

  private final Provider<AppInfoDataFactory> appInfoDataFactoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionInfoStorage> sessionInfoStorageProvider;

  private final Provider<LoanCardImprovedToUiModelMapper> loanCardImprovedToUiModelMapperProvider;

  private final Provider<PostLoanCardDataToUiModelMapper> postLoanCardDataToUiModelMapperProvider;

  public LoanCardDataSourceImpl_Factory(Provider<LoanCardApi> loanCardApiProvider,
      Provider<AppInfoDataFactory> appInfoDataFactoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<LoanCardImprovedToUiModelMapper> loanCardImprovedToUiModelMapperProvider,
      Provider<PostLoanCardDataToUiModelMapper> postLoanCardDataToUiModelMapperProvider) {
    this.loanCardApiProvider = loanCardApiProvider;
    this.appInfoDataFactoryProvider = appInfoDataFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.sessionInfoStorageProvider = sessionInfoStorageProvider;
    this.loanCardImprovedToUiModelMapperProvider = loanCardImprovedToUiModelMapperProvider;
    this.postLoanCardDataToUiModelMapperProvider = postLoanCardDataToUiModelMapperProvider;
  }

  @Override
  public LoanCardDataSourceImpl get() {
    // All six providers are queried in declaration order on every call; if any of them throws, no
    // data source is created and the exception reaches the caller.
    return newInstance(loanCardApiProvider.get(), appInfoDataFactoryProvider.get(), localeManagerProvider.get(), sessionInfoStorageProvider.get(), loanCardImprovedToUiModelMapperProvider.get(), postLoanCardDataToUiModelMapperProvider.get());
  }

  public static LoanCardDataSourceImpl_Factory create(Provider<LoanCardApi> loanCardApiProvider,
      Provider<AppInfoDataFactory> appInfoDataFactoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<LoanCardImprovedToUiModelMapper> loanCardImprovedToUiModelMapperProvider,
      Provider<PostLoanCardDataToUiModelMapper> postLoanCardDataToUiModelMapperProvider) {
    return new LoanCardDataSourceImpl_Factory(loanCardApiProvider, appInfoDataFactoryProvider, localeManagerProvider, sessionInfoStorageProvider, loanCardImprovedToUiModelMapperProvider, postLoanCardDataToUiModelMapperProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a data source directly; the
   * arguments are not checked and are passed on in the order the constructor expects.
   */
  public static LoanCardDataSourceImpl newInstance(LoanCardApi loanCardApi,
      AppInfoDataFactory appInfoDataFactory, LocaleManager localeManager,
      SessionInfoStorage sessionInfoStorage,
      LoanCardImprovedToUiModelMapper loanCardImprovedToUiModelMapper,
      PostLoanCardDataToUiModelMapper postLoanCardDataToUiModelMapper) {
    return new LoanCardDataSourceImpl(loanCardApi, appInfoDataFactory, localeManager, sessionInfoStorage, loanCardImprovedToUiModelMapper, postLoanCardDataToUiModelMapper);
  }
}
