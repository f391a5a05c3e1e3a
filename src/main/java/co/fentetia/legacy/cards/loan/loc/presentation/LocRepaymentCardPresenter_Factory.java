/*
 * Builds LocRepaymentCardPresenter instances for dependency injection from nine providers, one for
 * each constructor argument. The constructor and create() only store the providers, so no
 * dependency is resolved until get() runs. get() then pulls one value from each provider in turn
 * and hands them to newInstance, which passes them to the presenter constructor in the same order.
 * Callers that already hold the nine values can call newInstance directly and skip the providers.
 */
package co.fentetia.legacy.cards.loan.loc.presentation;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.legacy.cards.loan.LoanCardNavigator;
import co.fentetia.legacy.cards.loan.loc.domain.LocRepaymentCardRepository;
import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardUiMapper;
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.navigation.ReceiveNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocRepaymentCardPresenter_Factory implements Factory<LocRepaymentCardPresenter> {
  /**
   * Each Provider field is read only inside get(). Whether repeated reads give the same object or
   * a new one depends on how that provider was bound, not on this class.
   */
  private final Provider<LocRepaymentCardContract.View> viewProvider;

  private final Provider<LocRepaymentCardRepository> repositoryProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<LocRepaymentCardUiMapper> locRepaymentCardUiMapperProvider;

  private final Provider<LoanCardNavigator> loanCardNavigatorProvider;

  private final Provider<PaymentParamsMapper> paymentParamsMapperProvider;

  private final Provider<RepaymentUseCases> repaymentUseCasesProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  /**
   * Keeps the providers exactly as given, with no null checks and no calls to them, so building
   * the factory has no side effects.
   */
  public LocRepaymentCardPresenter_Factory(Provider<LocRepaymentCardContract.View> viewProvider,
      Provider<LocRepaymentCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocRepaymentCardUiMapper> locRepaymentCardUiMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.locRepaymentCardUiMapperProvider = locRepaymentCardUiMapperProvider;
    this.loanCardNavigatorProvider = loanCardNavigatorProvider;
    this.paymentParamsMapperProvider = paymentParamsMapperProvider;
    this.repaymentUseCasesProvider = repaymentUseCasesProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
    this.repaymentAnalyticsProvider = repaymentAnalyticsProvider;
  }

  /**
   * Static entry point that does the same as the constructor; each call returns a new factory
   * holding the same provider references.
   */
  public static LocRepaymentCardPresenter_Factory create(
      Provider<LocRepaymentCardContract.View> viewProvider,
      Provider<LocRepaymentCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocRepaymentCardUiMapper> locRepaymentCardUiMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    return new LocRepaymentCardPresenter_Factory(viewProvider, repositoryProvider, logoutPerformerProvider, locRepaymentCardUiMapperProvider, loanCardNavigatorProvider, paymentParamsMapperProvider, repaymentUseCasesProvider, receiveNavigationProvider, repaymentAnalyticsProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor in the same order. The view,
   * repository and other collaborators are whatever the caller supplies.
   */
  public static LocRepaymentCardPresenter newInstance(LocRepaymentCardContract.View view,
      LocRepaymentCardRepository repository, LogoutPerformer logoutPerformer,
      LocRepaymentCardUiMapper locRepaymentCardUiMapper, LoanCardNavigator loanCardNavigator,
      PaymentParamsMapper paymentParamsMapper, RepaymentUseCases repaymentUseCases,
      ReceiveNavigation receiveNavigation, RepaymentAnalytics repaymentAnalytics) {
    return new LocRepaymentCardPresenter(view, repository, logoutPerformer, locRepaymentCardUiMapper, loanCardNavigator, paymentParamsMapper, repaymentUseCases, receiveNavigation, repaymentAnalytics);
  }

  @Override
  public LocRepaymentCardPresenter get() {
    // Resolves the providers left to right, view first and analytics last, on every call, so each
    // get() yields a new presenter. If any provider throws, no presenter is built and the later
    // providers are not queried.
    return newInstance(viewProvider.get(), repositoryProvider.get(), logoutPerformerProvider.get(), locRepaymentCardUiMapperProvider.get(), loanCardNavigatorProvider.get(), paymentParamsMapperProvider.get(), repaymentUseCasesProvider.get(), receiveNavigationProvider.get(), repaymentAnalyticsProvider.get());
  }
}
