/*
 * Fills the presenter field of a LocTierOneOverdueContentView from a provider. injectMembers()
 * asks the provider for one presenter and passes it to injectPresenter(), which assigns it to the
 * view. create() wraps a provider in a new injector.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneOverdueContentView_MembersInjector implements MembersInjector<LocTierOneOverdueContentView> {
  private final Provider<LocTierOneOverdueContentContract.Presenter> presenterProvider;

  public LocTierOneOverdueContentView_MembersInjector(
      Provider<LocTierOneOverdueContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneOverdueContentView> create(
      Provider<LocTierOneOverdueContentContract.Presenter> presenterProvider) {
    return new LocTierOneOverdueContentView_MembersInjector(presenterProvider);}

  public static void injectPresenter(LocTierOneOverdueContentView instance,
      LocTierOneOverdueContentContract.Presenter presenter) {
    // The field is written directly, so it must be visible from this package. Calling this again
    // replaces the earlier presenter.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneOverdueContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
