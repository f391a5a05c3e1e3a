/*
 * Assembles EarlyRepayInteractorImpl from the repository abstraction, a PaymentFlow and the
 * analytics object. The factory holds one provider for each; get() resolves them and forwards the
 * values to newInstance, which calls the constructor.
 */
package co.fentetia.legacy.cards.earlyrepayment.domain;

import co.fentetia.legacy.cashin.PaymentFlow;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EarlyRepayInteractorImpl_Factory implements Factory<EarlyRepayInteractorImpl> {
  /**
   * This field is typed as the EarlyRepayRepository interface, so whichever binding supplies that
   * interface decides the concrete class the interactor receives.
   */
  private final Provider<EarlyRepayRepository> repositoryProvider;

  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<EarlyRepayAnalytics> analyticsProvider;

  public EarlyRepayInteractorImpl_Factory(Provider<EarlyRepayRepository> repositoryProvider,
      Provider<PaymentFlow> paymentFlowProvider, Provider<EarlyRepayAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentFlowProvider = paymentFlowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static EarlyRepayInteractorImpl_Factory create(
      Provider<EarlyRepayRepository> repositoryProvider, Provider<PaymentFlow> paymentFlowProvider,
      Provider<EarlyRepayAnalytics> analyticsProvider) {
    return new EarlyRepayInteractorImpl_Factory(repositoryProvider, paymentFlowProvider, analyticsProvider);
  }

  public static EarlyRepayInteractorImpl newInstance(EarlyRepayRepository repository,
      PaymentFlow paymentFlow, EarlyRepayAnalytics analytics) {
    return new EarlyRepayInteractorImpl(repository, paymentFlow, analytics);
  }

  @Override
  public EarlyRepayInteractorImpl get() {
    // The resolution order is repository, then payment flow, then analytics, and a new interactor
    // is built on every call.
    return newInstance(repositoryProvider.get(), paymentFlowProvider.get(), analyticsProvider.get());
  }
}
