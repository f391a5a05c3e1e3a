/*
 * Creates LoanRepaymentCardPresenter instances from eight dependencies: the card's view, an
 * installment-loan navigator, the card repository, an installment UI mapper, a logout performer, a
 * string mapper, repayment analytics and receive navigation. The factory keeps one Provider per
 * dependency and only stores them at construction. Each get() resolves all eight and hands them to
 * newInstance(), which calls the presenter constructor.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.legacy.cards.loan.repayment.domain.LoanRepaymentCardRepository;
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.LoanRepaymentCardStringMapper;
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.UiInstallmentMapper;
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigator;
import co.fentetia.navigation.ReceiveNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanRepaymentCardPresenter_Factory implements Factory<LoanRepaymentCardPresenter> {
  /**
   * Supplies the view the presenter works with. It is the first constructor argument.
   */
  private final Provider<LoanRepaymentCardContract.View> viewProvider;

  private final Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider;

  private final Provider<LoanRepaymentCardRepository> repositoryProvider;

  private final Provider<UiInstallmentMapper> uiInstallmentMapperProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<LoanRepaymentCardStringMapper> loanRepaymentCardStringMapperProvider;

  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory does not touch
   * any dependency until get() runs.
   */
  public LoanRepaymentCardPresenter_Factory(
      Provider<LoanRepaymentCardContract.View> viewProvider,
      Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider,
      Provider<LoanRepaymentCardRepository> repositoryProvider,
      Provider<UiInstallmentMapper> uiInstallmentMapperProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LoanRepaymentCardStringMapper> loanRepaymentCardStringMapperProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    this.viewProvider = viewProvider;
    this.installmentLoansNavigatorProvider = installmentLoansNavigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.uiInstallmentMapperProvider = uiInstallmentMapperProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.loanRepaymentCardStringMapperProvider = loanRepaymentCardStringMapperProvider;
    this.repaymentAnalyticsProvider = repaymentAnalyticsProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
  }

  @Override
  public LoanRepaymentCardPresenter get() {
    // Resolves every provider on each call, in constructor order. Two get() calls therefore yield
    // two distinct presenters, even when some of the dependencies they receive are shared
    // instances.
    return newInstance(viewProvider.get(), installmentLoansNavigatorProvider.get(), repositoryProvider.get(), uiInstallmentMapperProvider.get(), logoutPerformerProvider.get(), loanRepaymentCardStringMapperProvider.get(), repaymentAnalyticsProvider.get(), receiveNavigationProvider.get());
  }

  /**
   * A static entry point that wraps the eight providers in a new factory. The argument order
   * matches the instance constructor one to one.
   */
  public static LoanRepaymentCardPresenter_Factory create(
      Provider<LoanRepaymentCardContract.View> viewProvider,
      Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider,
      Provider<LoanRepaymentCardRepository> repositoryProvider,
      Provider<UiInstallmentMapper> uiInstallmentMapperProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LoanRepaymentCardStringMapper> loanRepaymentCardStringMapperProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    return new LoanRepaymentCardPresenter_Factory(viewProvider, installmentLoansNavigatorProvider, repositoryProvider, uiInstallmentMapperProvider, logoutPerformerProvider, loanRepaymentCardStringMapperProvider, repaymentAnalyticsProvider, receiveNavigationProvider);
  }

  /**
   * A direct construction path for callers that hold concrete dependencies. The parameter order
   * mirrors the LoanRepaymentCardPresenter constructor, so adding or reordering a dependency there
   * means updating this method, get(), create() and the field list together.
   */
  public static LoanRepaymentCardPresenter newInstance(
      LoanRepaymentCardContract.View view,
      InstallmentLoansNavigator installmentLoansNavigator,
      LoanRepaymentCardRepository repository,
      UiInstallmentMapper uiInstallmentMapper,
      LogoutPerformer logoutPerformer,
      LoanRepaymentCardStringMapper loanRepaymentCardStringMapper,
      RepaymentAnalytics repaymentAnalytics,
      ReceiveNavigation receiveNavigation) {
    return new LoanRepaymentCardPresenter(view, installmentLoansNavigator, repository, uiInstallmentMapper, logoutPerformer, loanRepaymentCardStringMapper, repaymentAnalytics, receiveNavigation);
  }
}
