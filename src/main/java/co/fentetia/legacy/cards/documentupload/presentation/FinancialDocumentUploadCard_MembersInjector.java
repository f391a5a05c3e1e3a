/*
 * Fills the injected members of a FinancialDocumentUploadCard: the HttpClient, set through
 * CardViewInjector.injectMakeHttp, and the document upload presenter. injectMembers resolves both
 * providers and writes each value into the card.
 */
package co.fentetia.legacy.cards.documentupload.presentation;

import co.fentetia.legacy.cards.documentupload.presentation.mvp.DocumentUploadCardContract;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FinancialDocumentUploadCard_MembersInjector implements MembersInjector<FinancialDocumentUploadCard> {
  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<DocumentUploadCardContract.Presenter> presenterProvider;

  public FinancialDocumentUploadCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
      Provider<DocumentUploadCardContract.Presenter> presenterProvider) {
    this.makeHttpProvider = makeHttpProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDocumentUploadCard> create(
      Provider<HttpClient> makeHttpProvider,
      Provider<DocumentUploadCardContract.Presenter> presenterProvider) {
    return new FinancialDocumentUploadCard_MembersInjector(makeHttpProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinancialDocumentUploadCard instance) {
    // The HTTP client is set through CardViewInjector's helper rather than here, so the card must
    // be a type that helper accepts. This step runs before the presenter is assigned.
    CardViewInjector.injectMakeHttp(instance, makeHttpProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinancialDocumentUploadCard instance,
      DocumentUploadCardContract.Presenter presenter) {
    // Direct field write, which can also be called on its own to set a presenter without the
    // providers.
    instance.presenter = presenter;
  }
}
