/*
 * Builds SnackbarPresenter objects for Dagger from a view, a SnackbarRepository, a LogoutPerformer
 * and a UiSnackbarMapper. get() resolves the four stored providers and hands the values to
 * newInstance(), which calls the presenter constructor. create() just wraps the providers in a new
 * factory.
 */
package co.fentetia.legacy.cards.snackbar.presentation;

import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.legacy.cards.snackbar.domain.SnackbarRepository;
import co.fentetia.legacy.cards.snackbar.presentation.mapper.UiSnackbarMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnackbarPresenter_Factory implements Factory<SnackbarPresenter> {
  /**
   * The presenter receives its view as a constructor argument, resolved from this provider.
   */
  private final Provider<SnackbarCardContract.View> viewProvider;

  private final Provider<SnackbarRepository> repositoryProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<UiSnackbarMapper> uiSnackbarMapperProvider;

  public SnackbarPresenter_Factory(
      Provider<SnackbarCardContract.View> viewProvider,
      Provider<SnackbarRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<UiSnackbarMapper> uiSnackbarMapperProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.uiSnackbarMapperProvider = uiSnackbarMapperProvider;
  }

  public static SnackbarPresenter_Factory create(
      Provider<SnackbarCardContract.View> viewProvider,
      Provider<SnackbarRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<UiSnackbarMapper> uiSnackbarMapperProvider) {
    return new SnackbarPresenter_Factory(
        viewProvider, repositoryProvider, logoutPerformerProvider, uiSnackbarMapperProvider);
  }

  public static SnackbarPresenter newInstance(
      SnackbarCardContract.View view,
      SnackbarRepository repository,
      LogoutPerformer logoutPerformer,
      UiSnackbarMapper uiSnackbarMapper) {
    // Argument order follows the presenter's constructor: view, repository, logout performer,
    // mapper.
    return new SnackbarPresenter(view, repository, logoutPerformer, uiSnackbarMapper);
  }

  @Override
  public SnackbarPresenter get() {
    // Each call builds a separate presenter with freshly resolved dependencies, and nothing is
    // cached here.
    return newInstance(
        viewProvider.get(),
        repositoryProvider.get(),
        logoutPerformerProvider.get(),
        uiSnackbarMapperProvider.get());
  }
}
