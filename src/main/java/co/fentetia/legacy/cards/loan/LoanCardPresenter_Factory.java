/*
 * Builds LoanCardPresenter objects for Dagger. It keeps one Provider for each of the seventeen
 * presenter dependencies and resolves all of them every time get() runs. The injector gets the
 * factory either from the constructor or from create(), which takes the same providers in the same
 * order. get() then calls every provider and passes the seventeen results to newInstance(), the
 * single place that calls the presenter constructor. Apart from its final provider fields the
 * factory holds no state, so one factory can serve any number of get() calls.
 */
package co.fentetia.legacy.cards.loan;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.common.utils.connectivity.ConnectionChecker;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.core.platform.tracking.ActivityTracker;
import co.fentetia.ecp.experiencecontrolplatform.experimentalabtesting.ABTestingSegmentsHelper;
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor;
import co.fentetia.legacy.cards.loan.content.ContentBindersFactory;
import co.fentetia.legacy.cards.loan.datasource.LoanCardDataSource;
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases;
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper;
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper;
import co.fentetia.navigation.ReceiveNavigation;
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor;
import co.fentetia.waiver.homecard.presentation.analytics.WaiverOfferViewCardAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementing dagger.internal.Factory, which extends javax.inject.Provider, lets this object be
 * handed anywhere a Provider<LoanCardPresenter> is expected. Nothing here stores the result, so
 * each get() returns a new presenter rather than a cached one.
 */
public final class LoanCardPresenter_Factory implements Factory<LoanCardPresenter> {
  /**
   * Providers are kept instead of resolved objects, so dependencies are looked up only when get()
   * runs, not when the factory is built. Any failure inside a dependency's provider therefore
   * surfaces from get().
   */
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<LoanCardDataSource> dataSourceProvider;

  private final Provider<ContentBindersFactory> contentBindersFactoryProvider;

  private final Provider<PaymentParamsMapper> paymentParamsMapperProvider;

  private final Provider<LoanCardNavigator> navigatorProvider;

  private final Provider<LocTierOneNavigator> locTierOneNavigatorProvider;

  private final Provider<SafetyNetAttestationInteractor> safetyNetAttestationInteractorProvider;

  private final Provider<PlayIntegrityInteractor> playIntegrityInteractorProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<WaiverOfferViewCardAnalytics> waiverOfferViewCardAnalyticsProvider;

  private final Provider<LoanCardBrazeAnalytics> brazeEventProvider;

  private final Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider;

  private final Provider<ABTestingSegmentsHelper> abTestingSegmentsHelperProvider;

  private final Provider<RepaymentUseCases> repaymentUseCasesProvider;

  /**
   * Holds an ActivityTracker provider. Its value is resolved fifteenth in get() and reaches
   * newInstance() as the neuroIdInitializer argument.
   */
  private final Provider<ActivityTracker> neuroIdInitializerProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider would only
   * show up as a NullPointerException when get() dereferences it.
   */
  public LoanCardPresenter_Factory(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<LoanCardDataSource> dataSourceProvider,
      Provider<ContentBindersFactory> contentBindersFactoryProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LoanCardNavigator> navigatorProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<SafetyNetAttestationInteractor> safetyNetAttestationInteractorProvider,
      Provider<PlayIntegrityInteractor> playIntegrityInteractorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<WaiverOfferViewCardAnalytics> waiverOfferViewCardAnalyticsProvider,
      Provider<LoanCardBrazeAnalytics> brazeEventProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<ABTestingSegmentsHelper> abTestingSegmentsHelperProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<ActivityTracker> neuroIdInitializerProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contentBindersFactoryProvider = contentBindersFactoryProvider;
    this.paymentParamsMapperProvider = paymentParamsMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.locTierOneNavigatorProvider = locTierOneNavigatorProvider;
    this.safetyNetAttestationInteractorProvider = safetyNetAttestationInteractorProvider;
    this.playIntegrityInteractorProvider = playIntegrityInteractorProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.waiverOfferViewCardAnalyticsProvider = waiverOfferViewCardAnalyticsProvider;
    this.brazeEventProvider = brazeEventProvider;
    this.locTierOneShowDialogHelperProvider = locTierOneShowDialogHelperProvider;
    this.abTestingSegmentsHelperProvider = abTestingSegmentsHelperProvider;
    this.repaymentUseCasesProvider = repaymentUseCasesProvider;
    this.neuroIdInitializerProvider = neuroIdInitializerProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
    this.repaymentAnalyticsProvider = repaymentAnalyticsProvider;
  }

  /**
   * Does the same job as the constructor and builds a new factory on every call, unlike the
   * content binder factories, which hand out one shared holder instance. All seventeen parameter
   * types differ, so passing two providers in swapped positions does not compile.
   */
  public static LoanCardPresenter_Factory create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<LoanCardDataSource> dataSourceProvider,
      Provider<ContentBindersFactory> contentBindersFactoryProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LoanCardNavigator> navigatorProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<SafetyNetAttestationInteractor> safetyNetAttestationInteractorProvider,
      Provider<PlayIntegrityInteractor> playIntegrityInteractorProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<WaiverOfferViewCardAnalytics> waiverOfferViewCardAnalyticsProvider,
      Provider<LoanCardBrazeAnalytics> brazeEventProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<ABTestingSegmentsHelper> abTestingSegmentsHelperProvider,
      Provider<RepaymentUseCases> repaymentUseCasesProvider,
      Provider<ActivityTracker> neuroIdInitializerProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider,
      Provider<RepaymentAnalytics> repaymentAnalyticsProvider) {
    return new LoanCardPresenter_Factory(connectionCheckerProvider, dataSourceProvider,
        contentBindersFactoryProvider, paymentParamsMapperProvider, navigatorProvider,
        locTierOneNavigatorProvider, safetyNetAttestationInteractorProvider,
        playIntegrityInteractorProvider, logoutPerformerProvider,
        waiverOfferViewCardAnalyticsProvider, brazeEventProvider, locTierOneShowDialogHelperProvider, abTestingSegmentsHelperProvider, repaymentUseCasesProvider,
        neuroIdInitializerProvider, receiveNavigationProvider, repaymentAnalyticsProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, so a caller that
   * already holds the objects can skip the providers. get() also goes through here, so the
   * presenter constructor is called from one place only.
   */
  public static LoanCardPresenter newInstance(ConnectionChecker connectionChecker,
      LoanCardDataSource dataSource, ContentBindersFactory contentBindersFactory,
      PaymentParamsMapper paymentParamsMapper, LoanCardNavigator navigator,
      LocTierOneNavigator locTierOneNavigator,
      SafetyNetAttestationInteractor safetyNetAttestationInteractor,
      PlayIntegrityInteractor playIntegrityInteractor, LogoutPerformer logoutPerformer,
      WaiverOfferViewCardAnalytics waiverOfferViewCardAnalytics,
      LoanCardBrazeAnalytics brazeEvent, LocTierOneShowDialogHelper locTierOneShowDialogHelper, ABTestingSegmentsHelper abTestingSegmentsHelper, RepaymentUseCases repaymentUseCases,
      ActivityTracker neuroIdInitializer, ReceiveNavigation receiveNavigation,
      RepaymentAnalytics repaymentAnalytics) {
    // The arguments follow the order in which newInstance() receives its own parameters, from the
    // connection checker to the repayment analytics.
    return new LoanCardPresenter(connectionChecker, dataSource, contentBindersFactory,
        paymentParamsMapper, navigator, locTierOneNavigator, safetyNetAttestationInteractor,
        playIntegrityInteractor, logoutPerformer, waiverOfferViewCardAnalytics, brazeEvent, locTierOneShowDialogHelper, abTestingSegmentsHelper, repaymentUseCases, neuroIdInitializer,
        receiveNavigation, repaymentAnalytics);
  }

  @Override
  public LoanCardPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order,
    // connection checker first and repayment analytics last. If one of them throws, the providers
    // after it are never called and no presenter is built.
    return newInstance(connectionCheckerProvider.get(), dataSourceProvider.get(), contentBindersFactoryProvider.get(), paymentParamsMapperProvider.get(), navigatorProvider.get(), locTierOneNavigatorProvider.get(), safetyNetAttestationInteractorProvider.get(), playIntegrityInteractorProvider.get(), logoutPerformerProvider.get(), waiverOfferViewCardAnalyticsProvider.get(), brazeEventProvider.get(), locTierOneShowDialogHelperProvider.get(), abTestingSegmentsHelperProvider.get(), repaymentUseCasesProvider.get(), neuroIdInitializerProvider.get(), receiveNavigationProvider.get(), repaymentAnalyticsProvider.get());
  }
}
