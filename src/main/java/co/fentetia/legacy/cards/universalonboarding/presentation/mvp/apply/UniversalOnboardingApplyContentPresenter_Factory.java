/*
 * Constructs UniversalOnboardingApplyContentPresenter from eight collaborators: its view, a loan
 * application starter, a web view navigator, a learn-more URL string, Amplitude and Braze
 * onboarding analytics, a PhAlternativeAppFlow and receive navigation. The constructor and
 * create() only record the eight providers. get() resolves each one and forwards them to
 * newInstance, the only place the presenter constructor is called. The same parameter order runs
 * through the fields, both provider lists, get() and newInstance, and it has to match the
 * presenter constructor exactly.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply;

import co.fentetia.core.common.loan.LoanApplicationStarter;
import co.fentetia.legacy.appflow.PhAlternativeAppFlow;
import co.fentetia.legacy.cards.universalonboarding.presentation.analytics.UniversalOnboardingAmplitudeAnalytics;
import co.fentetia.legacy.cards.universalonboarding.presentation.analytics.UniversalOnboardingBrazeAnalytics;
import co.fentetia.navigation.ReceiveNavigation;
import co.fentetia.navigation.presentation.WebViewNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingApplyContentPresenter_Factory implements Factory<UniversalOnboardingApplyContentPresenter> {
  private final Provider<UniversalOnboardingApplyContentContract.View> viewProvider;

  private final Provider<LoanApplicationStarter> loanApplicationStarterProvider;

  private final Provider<WebViewNavigator> webViewNavigatorProvider;

  /**
   * The URL arrives as a plain Provider<String>, so only its position identifies it; it is the
   * only String among the eight dependencies, so it cannot be swapped with another argument of the
   * same type here.
   */
  private final Provider<String> learnMoreUrlProvider;

  /**
   * The two analytics objects are separate dependencies, each obtained from its own provider on
   * every get().
   */
  private final Provider<UniversalOnboardingAmplitudeAnalytics> amplitudeAnalyticsProvider;

  private final Provider<UniversalOnboardingBrazeAnalytics> brazeAnalyticsProvider;

  private final Provider<PhAlternativeAppFlow> phAlternativeAppFlowProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  public UniversalOnboardingApplyContentPresenter_Factory(
      Provider<UniversalOnboardingApplyContentContract.View> viewProvider,
      Provider<LoanApplicationStarter> loanApplicationStarterProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider, Provider<String> learnMoreUrlProvider,
      Provider<UniversalOnboardingAmplitudeAnalytics> amplitudeAnalyticsProvider,
      Provider<UniversalOnboardingBrazeAnalytics> brazeAnalyticsProvider,
      Provider<PhAlternativeAppFlow> phAlternativeAppFlowProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    this.viewProvider = viewProvider;
    this.loanApplicationStarterProvider = loanApplicationStarterProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.learnMoreUrlProvider = learnMoreUrlProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
    this.phAlternativeAppFlowProvider = phAlternativeAppFlowProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
  }

  @Override
  public UniversalOnboardingApplyContentPresenter get() {
    // One call resolves all eight providers in argument order and builds a new presenter; if any
    // provider throws, construction stops and the providers after it are not queried.
    return newInstance(viewProvider.get(), loanApplicationStarterProvider.get(), webViewNavigatorProvider.get(), learnMoreUrlProvider.get(), amplitudeAnalyticsProvider.get(), brazeAnalyticsProvider.get(), phAlternativeAppFlowProvider.get(), receiveNavigationProvider.get());
  }

  public static UniversalOnboardingApplyContentPresenter_Factory create(
      Provider<UniversalOnboardingApplyContentContract.View> viewProvider,
      Provider<LoanApplicationStarter> loanApplicationStarterProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<String> learnMoreUrlProvider,
      Provider<UniversalOnboardingAmplitudeAnalytics> amplitudeAnalyticsProvider,
      Provider<UniversalOnboardingBrazeAnalytics> brazeAnalyticsProvider,
      Provider<PhAlternativeAppFlow> phAlternativeAppFlowProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    return new UniversalOnboardingApplyContentPresenter_Factory(viewProvider, loanApplicationStarterProvider, webViewNavigatorProvider, learnMoreUrlProvider, amplitudeAnalyticsProvider, brazeAnalyticsProvider, phAlternativeAppFlowProvider, receiveNavigationProvider);
  }

  /**
   * Accepts already-resolved values so a presenter can be built without providers; a null
   * learnMoreUrl or other null argument is passed unchanged to the constructor.
   */
  public static UniversalOnboardingApplyContentPresenter newInstance(
      UniversalOnboardingApplyContentContract.View view,
      LoanApplicationStarter loanApplicationStarter, WebViewNavigator webViewNavigator,
      String learnMoreUrl,
      UniversalOnboardingAmplitudeAnalytics amplitudeAnalytics,
      UniversalOnboardingBrazeAnalytics brazeAnalytics,
      PhAlternativeAppFlow phAlternativeAppFlow, ReceiveNavigation receiveNavigation) {
    return new UniversalOnboardingApplyContentPresenter(view, loanApplicationStarter, webViewNavigator, learnMoreUrl, amplitudeAnalytics, brazeAnalytics, phAlternativeAppFlow, receiveNavigation);
  }
}
