/*
 * Fills the presenter field of a LocTierOneRepaymentContentView from a provider. injectMembers()
 * asks the provider for one presenter and passes it to injectPresenter(), which assigns it to the
 * view. create() wraps a provider in a new injector.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneRepaymentContentView_MembersInjector implements MembersInjector<LocTierOneRepaymentContentView> {
  private final Provider<LocTierOneRepaymentContentContract.Presenter> presenterProvider;

  public LocTierOneRepaymentContentView_MembersInjector(
      Provider<LocTierOneRepaymentContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneRepaymentContentView> create(
      Provider<LocTierOneRepaymentContentContract.Presenter> presenterProvider) {
    return new LocTierOneRepaymentContentView_MembersInjector(presenterProvider);}

  public static void injectPresenter(LocTierOneRepaymentContentView instance,
      LocTierOneRepaymentContentContract.Presenter presenter) {
    // A direct field write, so the view's presenter field must be visible from this package. Each
    // call replaces the previous presenter.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneRepaymentContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
