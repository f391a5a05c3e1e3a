/*
 * Fills the presenter field of a LocTierOneIneligibleContentView from a provider. injectMembers()
 * takes one presenter from the provider and passes it to injectPresenter(), which writes it into
 * the view. create() wraps a provider in a new injector.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneIneligibleContentView_MembersInjector implements MembersInjector<LocTierOneIneligibleContentView> {
  private final Provider<LocTierOneIneligibleContentContract.Presenter> presenterProvider;

  public LocTierOneIneligibleContentView_MembersInjector(
      Provider<LocTierOneIneligibleContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneIneligibleContentView> create(
      Provider<LocTierOneIneligibleContentContract.Presenter> presenterProvider) {
    return new LocTierOneIneligibleContentView_MembersInjector(presenterProvider);}

  public static void injectPresenter(LocTierOneIneligibleContentView instance,
      LocTierOneIneligibleContentContract.Presenter presenter) {
    // This writes the field directly, so the view's presenter field must be visible from this
    // package. An earlier value is replaced.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneIneligibleContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
