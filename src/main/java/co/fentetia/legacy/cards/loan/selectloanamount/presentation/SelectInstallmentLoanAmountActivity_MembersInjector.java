/*
 * Fills the injectable members of a SelectInstallmentLoanAmountActivity from four Providers fixed
 * at construction. injectMembers first sets the locale manager, session tracker and logout
 * performer through the base session activity's injector, then sets the presenter, and it calls
 * get on each Provider once per injection. The static injectPresenter assigns the activity's
 * presenter field directly, so it can be used without any Providers.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelectInstallmentLoanAmountActivity_MembersInjector implements MembersInjector<SelectInstallmentLoanAmountActivity> {
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<LogoutPerformer> logoutPerformerProvider;
    private final Provider<SelectInstallmentLoanAmountContract.Presenter> presenterProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;

    /**
     * The parameters arrive in the order locale manager, session tracker, logout performer and
     * presenter; swapping two of them with matching types would not be caught here.
     */
    public SelectInstallmentLoanAmountActivity_MembersInjector(Provider<LocaleManager> provider, Provider<SessionTracker> provider2, Provider<LogoutPerformer> provider3, Provider<SelectInstallmentLoanAmountContract.Presenter> provider4) {
        this.localeManagerProvider = provider;
        this.sessionTrackerProvider = provider2;
        this.logoutPerformerProvider = provider3;
        this.presenterProvider = provider4;
    }

    /**
     * Only forwards to the constructor, with the same parameter order.
     */
    public static MembersInjector<SelectInstallmentLoanAmountActivity> create(Provider<LocaleManager> provider, Provider<SessionTracker> provider2, Provider<LogoutPerformer> provider3, Provider<SelectInstallmentLoanAmountContract.Presenter> provider4) {
        return new SelectInstallmentLoanAmountActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectPresenter(SelectInstallmentLoanAmountActivity selectInstallmentLoanAmountActivity, SelectInstallmentLoanAmountContract.Presenter presenter) {
        selectInstallmentLoanAmountActivity.presenter = presenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SelectInstallmentLoanAmountActivity selectInstallmentLoanAmountActivity) {
        // The base session fields are filled before the presenter, in the same order the base
        // injector's three methods are called here.
        BaseSessionControlActivity_MembersInjector.injectLocaleManager(selectInstallmentLoanAmountActivity, this.localeManagerProvider.get());
        BaseSessionControlActivity_MembersInjector.injectSessionTracker(selectInstallmentLoanAmountActivity, this.sessionTrackerProvider.get());
        BaseSessionControlActivity_MembersInjector.injectLogoutPerformer(selectInstallmentLoanAmountActivity, this.logoutPerformerProvider.get());
        injectPresenter(selectInstallmentLoanAmountActivity, this.presenterProvider.get());
    }
}
