/*
 * Creates EarlyRepayCardPresenter from the interactor interface, the repayment analytics and the
 * receive navigation. create() and the constructor only store the three providers. get() resolves
 * them and passes the instances to newInstance, which invokes the presenter constructor. Because
 * newInstance is static and takes ready objects, it can also build a presenter without any
 * providers.
 */
package co.fentetia.legacy.cards.earlyrepayment.presentation.mvp;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractor;
import co.fentetia.navigation.ReceiveNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EarlyRepayCardPresenter_Factory implements Factory<EarlyRepayCardPresenter> {
  /**
   * This depends on the EarlyRepayInteractor interface rather than the implementation, so the
   * concrete interactor comes from whatever binding supplies that interface.
   */
  private final Provider<EarlyRepayInteractor> interactorProvider;

  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  public EarlyRepayCardPresenter_Factory(Provider<EarlyRepayInteractor> interactorProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    this.interactorProvider = interactorProvider;
    this.repaymentAnalyticsProvider = repaymentAnalyticsProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
  }

  public static EarlyRepayCardPresenter_Factory create(
      Provider<EarlyRepayInteractor> interactorProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    return new EarlyRepayCardPresenter_Factory(interactorProvider, repaymentAnalyticsProvider, receiveNavigationProvider);
  }

  public static EarlyRepayCardPresenter newInstance(EarlyRepayInteractor interactor,
      RepaymentAnalytics repaymentAnalytics, ReceiveNavigation receiveNavigation) {
    return new EarlyRepayCardPresenter(interactor, repaymentAnalytics, receiveNavigation);
  }

  @Override
  public EarlyRepayCardPresenter get() {
    // A new presenter is created on every call; the providers decide whether the dependencies
    // themselves are shared.
    return newInstance(interactorProvider.get(), repaymentAnalyticsProvider.get(), receiveNavigationProvider.get());
  }
}
