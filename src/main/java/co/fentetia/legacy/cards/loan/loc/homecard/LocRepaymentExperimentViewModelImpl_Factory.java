/*
 * Builds LocRepaymentExperimentViewModelImpl objects for Dagger from ten providers. They cover the
 * repayment card repository, logout, the experiment card UI mapper, loan-card navigation, payment
 * parameter mapping, two analytics objects, repayment use cases, a deep-link handler and receive
 * navigation. The constructor and create() only hold the providers. get() pulls one value from
 * each in declaration order and passes all ten to newInstance(), which calls the view-model
 * constructor. Each get() therefore builds a new view model, and dependencies such as the UI
 * mapper may be built again, depending on how their providers are scoped.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.legacy.tutorial.navigation.DeepLinkHandler;
import co.fentetia.legacy.cards.loan.LoanCardNavigator;
import co.fentetia.legacy.cards.loan.loc.analytics.LocRepaymentAnalytics;
import co.fentetia.legacy.cards.loan.loc.domain.LocRepaymentCardRepository;
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.navigation.ReceiveNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocRepaymentExperimentViewModelImpl_Factory implements Factory<LocRepaymentExperimentViewModelImpl> {
  private final Provider<LocRepaymentCardRepository> repositoryProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  /**
   * Supplies the LocRepaymentExperimentCardUiMapper. Its constructor takes a country UI model
   * provider and two PhHomeCardAb providers, so building a new mapper also pulls those in.
   */
  private final Provider<LocRepaymentExperimentCardUiMapper> locRepaymentCardUiMapperProvider;

  private final Provider<LoanCardNavigator> loanCardNavigatorProvider;

  private final Provider<PaymentParamsMapper> paymentParamsMapperProvider;

  /**
   * Feeds the LocRepaymentAnalytics parameter named analytics. RepaymentAnalytics, a different
   * type, arrives separately through repaymentAnalyticsProvider as the tenth argument.
   */
  private final Provider<LocRepaymentAnalytics> analyticsProvider;

  private final Provider<RepaymentUseCases> repaymentUseCasesProvider;

  /**
   * Holds a DeepLinkHandler provider under this name; its value becomes the constructor's
   * cycTutorialNavigator argument, eighth in order.
   */
  private final Provider<DeepLinkHandler> cycTutorialNavigatorProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  /**
   * Stores all ten providers without resolving or checking them, so a null provider only fails
   * with NullPointerException inside get().
   */
  public LocRepaymentExperimentViewModelImpl_Factory(
      Provider<LocRepaymentCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocRepaymentExperimentCardUiMapper> locRepaymentCardUiMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LocRepaymentAnalytics> analyticsProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<DeepLinkHandler> cycTutorialNavigatorProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.locRepaymentCardUiMapperProvider = locRepaymentCardUiMapperProvider;
    this.loanCardNavigatorProvider = loanCardNavigatorProvider;
    this.paymentParamsMapperProvider = paymentParamsMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.repaymentUseCasesProvider = repaymentUseCasesProvider;
    this.cycTutorialNavigatorProvider = cycTutorialNavigatorProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
    this.repaymentAnalyticsProvider = repaymentAnalyticsProvider;
  }

  @Override
  public LocRepaymentExperimentViewModelImpl get() {
    // Arguments are evaluated left to right. If the seventh provider throws, for example, the
    // first six have already run, the last three never do, and no view model is returned.
    return newInstance(
        repositoryProvider.get(),
        logoutPerformerProvider.get(),
        locRepaymentCardUiMapperProvider.get(),
        loanCardNavigatorProvider.get(),
        paymentParamsMapperProvider.get(),
        analyticsProvider.get(),
        repaymentUseCasesProvider.get(),
        cycTutorialNavigatorProvider.get(),
        receiveNavigationProvider.get(),
        repaymentAnalyticsProvider.get());
  }

  /**
   * Static twin of the constructor; each call returns a new factory holding the same ten
   * providers.
   */
  public static LocRepaymentExperimentViewModelImpl_Factory create(
      Provider<LocRepaymentCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocRepaymentExperimentCardUiMapper> locRepaymentCardUiMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LocRepaymentAnalytics> analyticsProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<DeepLinkHandler> cycTutorialNavigatorProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    return new LocRepaymentExperimentViewModelImpl_Factory(repositoryProvider, logoutPerformerProvider, locRepaymentCardUiMapperProvider, loanCardNavigatorProvider, paymentParamsMapperProvider, analyticsProvider, repaymentUseCasesProvider, cycTutorialNavigatorProvider, receiveNavigationProvider, repaymentAnalyticsProvider);
  }

  /**
   * Takes resolved dependencies directly, for callers that build the view model without providers;
   * get() passes its values in this same order.
   */
  public static LocRepaymentExperimentViewModelImpl newInstance(
      LocRepaymentCardRepository repository, LogoutPerformer logoutPerformer,
      LocRepaymentExperimentCardUiMapper locRepaymentCardUiMapper,
      LoanCardNavigator loanCardNavigator, PaymentParamsMapper paymentParamsMapper,
      LocRepaymentAnalytics analytics, RepaymentUseCases repaymentUseCases,
      DeepLinkHandler cycTutorialNavigator, ReceiveNavigation receiveNavigation,
      RepaymentAnalytics repaymentAnalytics) {
    return new LocRepaymentExperimentViewModelImpl(repository, logoutPerformer, locRepaymentCardUiMapper, loanCardNavigator, paymentParamsMapper, analytics, repaymentUseCases, cycTutorialNavigator, receiveNavigation, repaymentAnalytics);
  }
}
