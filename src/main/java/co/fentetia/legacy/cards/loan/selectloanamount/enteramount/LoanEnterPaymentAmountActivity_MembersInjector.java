/*
 * Injects dependencies into a LoanEnterPaymentAmountActivity after it is created. The locale
 * manager, session tracker and logout performer are base-class fields set through
 * BaseSessionControlActivity's static injector helpers. The loan payment-amount presenter is set
 * by this class's own injectPresenter(). injectMembers() resolves each provider once per call, in
 * that order.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoanEnterPaymentAmountActivity_MembersInjector implements MembersInjector<LoanEnterPaymentAmountActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<LoanEnterPaymentAmountContract.Presenter> presenterProvider;

  public LoanEnterPaymentAmountActivity_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LoanEnterPaymentAmountContract.Presenter> presenterProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanEnterPaymentAmountActivity> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LoanEnterPaymentAmountContract.Presenter> presenterProvider) {
    return new LoanEnterPaymentAmountActivity_MembersInjector(localeManagerProvider, sessionTrackerProvider, logoutPerformerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoanEnterPaymentAmountActivity instance) {
    // Delegating to the base-class helpers keeps the session and locale wiring the same as in
    // other activities that share BaseSessionControlActivity.
    BaseSessionControlActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseSessionControlActivity_MembersInjector.injectLogoutPerformer(instance, logoutPerformerProvider.get());
    // The presenter is assigned last, after all three base-class fields are set on the instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static setter usable on its own, for example when a caller already holds the presenter and
   * does not need the base-class providers.
   */
  public static void injectPresenter(LoanEnterPaymentAmountActivity instance,
      LoanEnterPaymentAmountContract.Presenter presenter) {
    // A direct write to a field visible from this package. A repeated call replaces the earlier
    // presenter.
    instance.presenter = presenter;
  }
}
