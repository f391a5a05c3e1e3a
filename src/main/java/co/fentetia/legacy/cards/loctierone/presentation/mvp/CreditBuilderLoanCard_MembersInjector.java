/*
 * Fills the fields of a CreditBuilderLoanCard that has already been constructed. The HttpClient
 * goes in through CardViewInjector, and the presenter is set by a direct field write.
 * injectMembers() resolves both providers each time it is called, so injecting the same card twice
 * asks the providers again.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp;

import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreditBuilderLoanCard_MembersInjector implements MembersInjector<CreditBuilderLoanCard> {
  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<CreditBuilderLoanCardContract.Presenter> presenterProvider;

  public CreditBuilderLoanCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
      Provider<CreditBuilderLoanCardContract.Presenter> presenterProvider) {
    this.makeHttpProvider = makeHttpProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditBuilderLoanCard> create(
      Provider<HttpClient> makeHttpProvider,
      Provider<CreditBuilderLoanCardContract.Presenter> presenterProvider) {
    return new CreditBuilderLoanCard_MembersInjector(makeHttpProvider, presenterProvider);
  }

  public static void injectPresenter(CreditBuilderLoanCard instance,
      CreditBuilderLoanCardContract.Presenter presenter) {
    // Plain assignment to the card's presenter field with no checks. This static form also lets a
    // caller set a presenter it already holds.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CreditBuilderLoanCard instance) {
    // The HttpClient is injected before the presenter. The presenter field stays unset until this
    // method has run on the instance.
    CardViewInjector.injectMakeHttp(instance, makeHttpProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
