/*
 * Fills the presenter field of a LocTierOnePendingContentView from a provider. injectMembers()
 * takes one presenter from the provider and gives it to injectPresenter(), which stores it in the
 * view. create() wraps a provider in a new injector.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.pending;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOnePendingContentView_MembersInjector implements MembersInjector<LocTierOnePendingContentView> {
  private final Provider<LocTierOnePendingContentContract.Presenter> presenterProvider;

  public LocTierOnePendingContentView_MembersInjector(
      Provider<LocTierOnePendingContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOnePendingContentView> create(
      Provider<LocTierOnePendingContentContract.Presenter> presenterProvider) {
    return new LocTierOnePendingContentView_MembersInjector(presenterProvider);}

  public static void injectPresenter(LocTierOnePendingContentView instance,
      LocTierOnePendingContentContract.Presenter presenter) {
    // This writes the field directly, so the view's presenter field must be visible from this
    // package. An earlier value is overwritten.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOnePendingContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
