/*
 * Dagger members injector that fills the three public @Inject fields of BaseSessionControlActivity
 * from providers. injectMembers resolves each provider once and assigns the result through the
 * public static inject helpers, which can also set a single field on their own. The constructor
 * and create take providers in the order locale manager, session tracker, logout performer, which
 * differs from the field declaration order, so callers must pass them in parameter order.
 */
package co.fentetia.legacy.common.presentation.activities;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseSessionControlActivity_MembersInjector implements MembersInjector<BaseSessionControlActivity> {
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<LogoutPerformer> logoutPerformerProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;

    public BaseSessionControlActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<LogoutPerformer> logoutPerformerProvider) {
        this.localeManagerProvider = localeManagerProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.logoutPerformerProvider = logoutPerformerProvider;
    }

    public static MembersInjector<BaseSessionControlActivity> create(Provider<LocaleManager> localeManagerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<LogoutPerformer> logoutPerformerProvider) {
        return new BaseSessionControlActivity_MembersInjector(localeManagerProvider, sessionTrackerProvider, logoutPerformerProvider);
    }

    public static void injectLocaleManager(BaseSessionControlActivity baseSessionControlActivity, LocaleManager localeManager) {
        baseSessionControlActivity.localeManager = localeManager;
    }

    public static void injectLogoutPerformer(BaseSessionControlActivity baseSessionControlActivity, LogoutPerformer logoutPerformer) {
        baseSessionControlActivity.logoutPerformer = logoutPerformer;
    }

    public static void injectSessionTracker(BaseSessionControlActivity baseSessionControlActivity, SessionTracker sessionTracker) {
        baseSessionControlActivity.sessionTracker = sessionTracker;
    }

    /**
     * Takes a value from each provider on every injection. The order of the assignments does not
     * matter, because none of them reads another field, and the fields are only read later by the
     * activity's lifecycle methods.
     */
    public void injectMembers(BaseSessionControlActivity baseSessionControlActivity) {
        injectLocaleManager(baseSessionControlActivity, this.localeManagerProvider.get());
        injectSessionTracker(baseSessionControlActivity, this.sessionTrackerProvider.get());
        injectLogoutPerformer(baseSessionControlActivity, this.logoutPerformerProvider.get());
    }
}
