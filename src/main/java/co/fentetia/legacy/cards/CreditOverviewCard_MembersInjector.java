/*
 * Supplies a CreditOverviewCard with its two injected dependencies, both taken from providers
 * stored at construction. The HTTP client is set through CardViewInjector and the presenter is
 * written straight into the card's field. Each injectMembers call asks both providers again, so
 * the card gets whatever instances the providers return at that moment.
 */
package co.fentetia.legacy.cards;

import co.fentetia.legacy.cards.creditoverview.presentation.mvp.CreditOverviewContract;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreditOverviewCard_MembersInjector implements MembersInjector<CreditOverviewCard> {

    private final Provider<HttpClient> makeHttpProvider;
    private final Provider<CreditOverviewContract.Presenter> presenterProvider;
    public CreditOverviewCard_MembersInjector(Provider<HttpClient> makeHttpProvider, Provider<CreditOverviewContract.Presenter> presenterProvider) {
		this.makeHttpProvider = makeHttpProvider;
		this.presenterProvider = presenterProvider;
	}

    public static MembersInjector<CreditOverviewCard> create(Provider<HttpClient> makeHttpProvider, Provider<CreditOverviewContract.Presenter> presenterProvider) {
        return new CreditOverviewCard_MembersInjector(makeHttpProvider, presenterProvider);
    }

    public static void injectPresenter(CreditOverviewCard instance, CreditOverviewContract.Presenter presenter) {
        // Writes the field directly, so the card's presenter field has to stay visible to this
        // package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CreditOverviewCard instance) {
        // The HTTP client is injected first, and then the presenter.
        CardViewInjector.injectMakeHttp(instance, makeHttpProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
