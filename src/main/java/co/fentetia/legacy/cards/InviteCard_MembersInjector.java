/*
 * Injects an InviteCard's HTTP client and presenter from two providers held since construction.
 * The HTTP client is set through CardViewInjector and the presenter is assigned straight to the
 * card's field. Each injectMembers call reads both providers fresh, first the HTTP client and then
 * the presenter.
 */
package co.fentetia.legacy.cards;

import co.fentetia.legacy.cards.invite.InviteCardContract;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InviteCard_MembersInjector implements MembersInjector<InviteCard> {
  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<InviteCardContract.Presenter> presenterProvider;

  public InviteCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
                                    Provider<InviteCardContract.Presenter> presenterProvider) {
    this.makeHttpProvider = makeHttpProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteCard> create(
          Provider<HttpClient> makeHttpProvider,
          Provider<InviteCardContract.Presenter> presenterProvider) {
    return new InviteCard_MembersInjector(makeHttpProvider, presenterProvider);
  }

  public static void injectPresenter(
          InviteCard instance, InviteCardContract.Presenter presenter) {
    // Requires the card's presenter field to stay non-private within this package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(InviteCard instance) {
    CardViewInjector.injectMakeHttp(instance, this.makeHttpProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }
}
