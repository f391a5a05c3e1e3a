/*
 * Fills the presenter field of a LocTierOneLockedContentView from a provider. injectMembers()
 * fetches one presenter and passes it to injectPresenter(), which assigns it to the view. create()
 * wraps a provider in a new injector.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.locked;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneLockedContentView_MembersInjector implements MembersInjector<LocTierOneLockedContentView> {
  private final Provider<LocTierOneLockedContentContract.Presenter> presenterProvider;

  public LocTierOneLockedContentView_MembersInjector(
      Provider<LocTierOneLockedContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneLockedContentView> create(
      Provider<LocTierOneLockedContentContract.Presenter> presenterProvider) {
    return new LocTierOneLockedContentView_MembersInjector(presenterProvider);}

  public static void injectPresenter(LocTierOneLockedContentView instance,
      LocTierOneLockedContentContract.Presenter presenter) {
    // A direct field write, so the view's field must be visible from this package. It replaces any
    // presenter set before.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneLockedContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
