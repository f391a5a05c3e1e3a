/*
 * Sets the presenter field of a LocRepaymentCard after the card object already exists, because the
 * card gets its presenter by field assignment rather than through its constructor. injectMembers
 * takes one presenter from the provider on each call and assigns it through injectPresenter.
 */
package co.fentetia.legacy.cards.loan.loc.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocRepaymentCard_MembersInjector implements MembersInjector<LocRepaymentCard> {
  private final Provider<LocRepaymentCardContract.Presenter> presenterProvider;

  public LocRepaymentCard_MembersInjector(
      Provider<LocRepaymentCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocRepaymentCard> create(
      Provider<LocRepaymentCardContract.Presenter> presenterProvider) {
    return new LocRepaymentCard_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocRepaymentCard instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocRepaymentCard instance,
      LocRepaymentCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
