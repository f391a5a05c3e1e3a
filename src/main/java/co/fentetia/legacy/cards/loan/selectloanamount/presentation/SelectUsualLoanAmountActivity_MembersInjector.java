/*
 * Fills the injectable fields of an already created SelectUsualLoanAmountActivity. First come the
 * locale manager, session tracker and logout performer that it inherits from the base
 * session-control activity, set through BaseSessionControlActivity_MembersInjector. Then its own
 * presenter is set through injectPresenter, and every value comes from a provider resolved at
 * injection time.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelectUsualLoanAmountActivity_MembersInjector implements MembersInjector<SelectUsualLoanAmountActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<SelectUsualLoanAmountContract.Presenter> presenterProvider;

  public SelectUsualLoanAmountActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<SelectUsualLoanAmountContract.Presenter> presenterProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectUsualLoanAmountActivity> create(
      Provider<LocaleManager> localeManagerProvider, Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<SelectUsualLoanAmountContract.Presenter> presenterProvider) {
    return new SelectUsualLoanAmountActivity_MembersInjector(localeManagerProvider, sessionTrackerProvider, logoutPerformerProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectPresenter(SelectUsualLoanAmountActivity instance,
      SelectUsualLoanAmountContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base-class fields are set before the presenter, and each provider is asked once per call.
   * Injecting the same activity twice replaces all four fields with whatever the providers return
   * then.
   */
  @Override
  public void injectMembers(SelectUsualLoanAmountActivity instance) {
    BaseSessionControlActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectLogoutPerformer(instance, logoutPerformerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
