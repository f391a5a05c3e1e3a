/*
 * Builds AdditionalDataPendingPresenter objects from four providers: the view, the repository, the
 * server-driven page navigator and the logout performer. The constructor and create only wrap the
 * providers without resolving them. get resolves each provider and passes the results to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package co.fentetia.legacy.cards.datapending;

import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingRepository;
import co.fentetia.legacy.navigation.ServerDrivenPageNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdditionalDataPendingPresenter_Factory implements Factory<AdditionalDataPendingPresenter> {
  private final Provider<AdditionalDataPendingContract.View> viewProvider;

  private final Provider<AdditionalDataPendingRepository> repositoryProvider;

  private final Provider<ServerDrivenPageNavigator> serverDrivenPageNavigatorProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  /**
   * Holds the providers unresolved; nothing is looked up until get runs.
   */
  public AdditionalDataPendingPresenter_Factory(Provider<AdditionalDataPendingContract.View> viewProvider,
      Provider<AdditionalDataPendingRepository> repositoryProvider,
      Provider<ServerDrivenPageNavigator> serverDrivenPageNavigatorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.serverDrivenPageNavigatorProvider = serverDrivenPageNavigatorProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
  }

  public static AdditionalDataPendingPresenter_Factory create(
      Provider<AdditionalDataPendingContract.View> viewProvider,
      Provider<AdditionalDataPendingRepository> repositoryProvider,
      Provider<ServerDrivenPageNavigator> serverDrivenPageNavigatorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider) {
    return new AdditionalDataPendingPresenter_Factory(viewProvider, repositoryProvider, serverDrivenPageNavigatorProvider, logoutPerformerProvider);
  }

  @Override
  public AdditionalDataPendingPresenter get() {
    // The providers are resolved left to right, in constructor order, each time get runs. Each
    // call therefore builds a new presenter, and any sharing must come from scoping around this
    // factory.
    return newInstance(viewProvider.get(), repositoryProvider.get(), serverDrivenPageNavigatorProvider.get(), logoutPerformerProvider.get());
  }

  public static AdditionalDataPendingPresenter newInstance(AdditionalDataPendingContract.View view,
      AdditionalDataPendingRepository repository, ServerDrivenPageNavigator serverDrivenPageNavigator,
      LogoutPerformer logoutPerformer) {
    return new AdditionalDataPendingPresenter(view, repository, serverDrivenPageNavigator, logoutPerformer);
  }
}
