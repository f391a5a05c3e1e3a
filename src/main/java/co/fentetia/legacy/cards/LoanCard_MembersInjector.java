/*
 * Injects a LoanCard's three dependencies from providers stored at construction: the HTTP client
 * through CardViewInjector, then the presenter and the USSD adoption object by direct field
 * writes. Each injectMembers call reads every provider once, in that order. The static inject
 * methods can also be called on their own to set a single field.
 */
package co.fentetia.legacy.cards;

import co.fentetia.legacy.cards.loan.LoanCardContract;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;
import co.fentetia.ussd.adoption.provider.UssdAdoption;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoanCard_MembersInjector implements MembersInjector<LoanCard> {

    private final Provider<HttpClient> makeHttpProvider;

    private final Provider<LoanCardContract.Presenter> presenterProvider;

    private final Provider<UssdAdoption> ussdAdoptionProvider;

    public LoanCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
                                    Provider<LoanCardContract.Presenter> presenterProvider,
                                    Provider<UssdAdoption> ussdAdoptionProvider) {
        this.makeHttpProvider = makeHttpProvider;
        this.presenterProvider = presenterProvider;
        this.ussdAdoptionProvider = ussdAdoptionProvider;
    }

    public static MembersInjector<LoanCard> create(
            Provider<HttpClient> makeHttpProvider,
            Provider<LoanCardContract.Presenter> presenterProvider,
            Provider<UssdAdoption> ussdAdoptionProvider) {
        return new LoanCard_MembersInjector(makeHttpProvider, presenterProvider, ussdAdoptionProvider);
    }

    public static void injectPresenter(
            LoanCard instance, LoanCardContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUssdAdoptionProvider(
            LoanCard instance, UssdAdoption ussdAdoptionProvider) {
        // Whatever this provider yields is assigned as is. LoanCard.fillCard checks this field for
        // null before using it.
        instance.ussdAdoptionProvider = ussdAdoptionProvider;
    }

    @Override
    public void injectMembers(LoanCard instance) {
        CardViewInjector.injectMakeHttp(instance, this.makeHttpProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        // Runs last, so LoanCard's null check on this field sees the provided value once injection
        // has finished.
        injectUssdAdoptionProvider(instance, this.ussdAdoptionProvider.get());
    }
}
