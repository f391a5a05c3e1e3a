/*
 * Fills the presenter field of a LoanRepaymentCard after the card object already exists, using a
 * Provider of the card contract's Presenter. injectMembers() resolves the provider once per call
 * and delegates to injectPresenter().
 */
package co.fentetia.legacy.cards.loan.repayment.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoanRepaymentCard_MembersInjector implements MembersInjector<LoanRepaymentCard> {
  private final Provider<LoanRepaymentCardContract.Presenter> presenterProvider;

  public LoanRepaymentCard_MembersInjector(
      Provider<LoanRepaymentCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanRepaymentCard> create(
      Provider<LoanRepaymentCardContract.Presenter> presenterProvider) {
    return new LoanRepaymentCard_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanRepaymentCard instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoanRepaymentCard instance,
      LoanRepaymentCardContract.Presenter presenter) {
    // A direct field write, so presenter must be visible from this package. Injecting a second
    // time replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
