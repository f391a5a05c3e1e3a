/*
 * Injects dependencies into an EnterInstallmentPaymentAmountActivity after the activity object
 * exists. Three of the four fields sit at the BaseSessionControlActivity level and are set through
 * that class's static injector helpers; the fourth, the screen's presenter, is set here.
 * injectMembers() resolves each provider once per call and writes the fields in a fixed order,
 * with the base-class fields first. create() and the constructor only store the providers.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EnterInstallmentPaymentAmountActivity_MembersInjector implements MembersInjector<EnterInstallmentPaymentAmountActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<EnterInstallmentPaymentAmountContract.Presenter> presenterProvider;

  public EnterInstallmentPaymentAmountActivity_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<EnterInstallmentPaymentAmountContract.Presenter> presenterProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterInstallmentPaymentAmountActivity> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<EnterInstallmentPaymentAmountContract.Presenter> presenterProvider) {
    return new EnterInstallmentPaymentAmountActivity_MembersInjector(localeManagerProvider, sessionTrackerProvider, logoutPerformerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnterInstallmentPaymentAmountActivity instance) {
    // Reusing the base-class helpers keeps the locale, session-tracking and logout wiring
    // identical for every activity built on that base, instead of repeating those field writes
    // here.
    BaseSessionControlActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectLogoutPerformer(instance, logoutPerformerProvider.get());
    // The presenter is resolved and assigned only after the three base-class dependencies are
    // already in place on the instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static helper that lets a caller set the presenter on its own, without resolving the
   * base-class providers.
   */
  public static void injectPresenter(EnterInstallmentPaymentAmountActivity instance,
      EnterInstallmentPaymentAmountContract.Presenter presenter) {
    // A plain field assignment, so the presenter field must be visible from this package. Calling
    // this again overwrites the previous presenter.
    instance.presenter = presenter;
  }
}
