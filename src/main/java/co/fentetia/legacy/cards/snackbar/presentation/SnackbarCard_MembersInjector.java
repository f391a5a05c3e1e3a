/*
 * Sets the presenter field of a SnackbarCard after construction. injectMembers() asks the stored
 * provider for a SnackbarCardContract.Presenter and passes it to injectPresenter(), which assigns
 * the field.
 */
package co.fentetia.legacy.cards.snackbar.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SnackbarCard_MembersInjector implements MembersInjector<SnackbarCard> {
  private final Provider<SnackbarCardContract.Presenter> presenterProvider;

  public SnackbarCard_MembersInjector(Provider<SnackbarCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SnackbarCard> create(
      Provider<SnackbarCardContract.Presenter> presenterProvider) {
    return new SnackbarCard_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SnackbarCard instance) {
    // The provider is called once per injection, so injecting two cards asks for two presenters.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SnackbarCard instance,
      SnackbarCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
