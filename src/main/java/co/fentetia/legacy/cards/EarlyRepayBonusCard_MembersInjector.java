/*
 * Fills an EarlyRepayBonusCard's injected fields from two providers stored at construction. The
 * HTTP client goes through CardViewInjector and the presenter is assigned directly to the card's
 * field. Each injectMembers call queries both providers once, in that order, so the card holds
 * exactly what the providers return during that call.
 */
package co.fentetia.legacy.cards;

import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardContract;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EarlyRepayBonusCard_MembersInjector implements MembersInjector<EarlyRepayBonusCard> {
  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<EarlyRepayCardContract.Presenter> presenterProvider;

  public EarlyRepayBonusCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
                                             Provider<EarlyRepayCardContract.Presenter> presenterProvider) {
    this.makeHttpProvider = makeHttpProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarlyRepayBonusCard> create(
          Provider<HttpClient> makeHttpProvider,
          Provider<EarlyRepayCardContract.Presenter> presenterProvider) {
    return new EarlyRepayBonusCard_MembersInjector(makeHttpProvider, presenterProvider);
  }

  public static void injectPresenter(
          EarlyRepayBonusCard instance, EarlyRepayCardContract.Presenter presenter) {
    // Direct assignment, which depends on the card's presenter field staying accessible from this
    // package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(EarlyRepayBonusCard instance) {
    CardViewInjector.injectMakeHttp(instance, this.makeHttpProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }
}
