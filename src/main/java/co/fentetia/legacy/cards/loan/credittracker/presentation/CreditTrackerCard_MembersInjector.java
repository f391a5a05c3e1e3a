/*
 * Fills the presenter field of a CreditTrackerCard object; injectMembers takes a presenter from
 * the stored provider on each call and hands it to injectPresenter, which can also be called
 * alone.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation;

import javax.inject.Provider;

import l.b;

public final class CreditTrackerCard_MembersInjector implements b<CreditTrackerCard> {
  private final Provider<CreditTrackerCardContract.Presenter> presenterProvider;

  public CreditTrackerCard_MembersInjector(
      Provider<CreditTrackerCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreditTrackerCard instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static b<CreditTrackerCard> create(
      Provider<CreditTrackerCardContract.Presenter> presenterProvider) {
    return new CreditTrackerCard_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(CreditTrackerCard instance,
      CreditTrackerCardContract.Presenter presenter) {
    // A direct field write, so the field must be visible to this package; a second call replaces
    // the earlier presenter.
    instance.presenter = presenter;
  }
}
