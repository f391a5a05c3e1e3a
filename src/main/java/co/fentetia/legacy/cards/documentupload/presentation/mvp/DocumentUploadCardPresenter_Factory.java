/*
 * Builds DocumentUploadCardPresenter instances from four javax.inject providers: a view, the card
 * interactor, a document upload navigator and a LogoutPerformer. create stores the providers in a
 * new factory. Each get call asks every provider for a value and passes the four values, in
 * constructor order, to newInstance.
 */
package co.fentetia.legacy.cards.documentupload.presentation.mvp;

import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.legacy.cards.documentupload.domain.DocumentUploadCardInteractor;
import co.fentetia.legacy.documentupload.presentation.navigation.DocumentUploadNavigator;

import javax.inject.Provider;

import l.c.e;

public final class DocumentUploadCardPresenter_Factory implements e<DocumentUploadCardPresenter> {
  private final Provider<DocumentUploadCardContract.View> viewProvider;

  private final Provider<DocumentUploadCardInteractor> interactorProvider;

  private final Provider<DocumentUploadNavigator> navigatorProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  public DocumentUploadCardPresenter_Factory(
      Provider<DocumentUploadCardContract.View> viewProvider,
      Provider<DocumentUploadCardInteractor> interactorProvider,
      Provider<DocumentUploadNavigator> navigatorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
  }

  public static DocumentUploadCardPresenter_Factory create(
      Provider<DocumentUploadCardContract.View> viewProvider,
      Provider<DocumentUploadCardInteractor> interactorProvider,
      Provider<DocumentUploadNavigator> navigatorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider) {
    return new DocumentUploadCardPresenter_Factory(
        viewProvider, interactorProvider, navigatorProvider, logoutPerformerProvider);
  }

  /**
   * Constructs the presenter from dependencies that are already resolved, without touching the
   * providers. get goes through it, so a change to the presenter's constructor must be mirrored
   * both in this parameter list and in get.
   */
  public static DocumentUploadCardPresenter newInstance(DocumentUploadCardContract.View view,
      DocumentUploadCardInteractor interactor, DocumentUploadNavigator navigator,
      LogoutPerformer logoutPerformer) {
    return new DocumentUploadCardPresenter(view, interactor, navigator, logoutPerformer);
  }

  @Override
  public DocumentUploadCardPresenter get() {
    // The providers are queried in view, interactor, navigator, logout order on every call.
    // Whether the same objects come back each time depends on the providers supplied to create.
    return newInstance(viewProvider.get(), interactorProvider.get(), navigatorProvider.get(), logoutPerformerProvider.get());
  }
}
