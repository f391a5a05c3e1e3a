/*
 * Builds the presenter for the approved-decision content screen from three dependencies and hands
 * it to the Dagger graph. The constructor and create only store the three providers, and nothing
 * is resolved until get runs. get pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor. Code that already holds the view and both
 * navigation objects can call newInstance directly and skip the providers.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved;

import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingDecisionApprovedNavigator;
import co.fentetia.navigation.ReceiveNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingDecisionApprovedContentPresenter_Factory
    implements Factory<UniversalOnboardingDecisionApprovedContentPresenter> {
  /**
   * Each provider is stored as given, with no null check, so a null provider fails only when get
   * is called.
   */
  private final Provider<UniversalOnboardingDecisionApprovedContentContract.View> viewProvider;

  private final Provider<UniversalOnboardingDecisionApprovedNavigator> universalOnboardingDecisionApprovedNavigatorProvider;

  private final Provider<ReceiveNavigation> receiveNavigationProvider;

  public UniversalOnboardingDecisionApprovedContentPresenter_Factory(
      Provider<UniversalOnboardingDecisionApprovedContentContract.View> viewProvider,
      Provider<UniversalOnboardingDecisionApprovedNavigator>
          universalOnboardingDecisionApprovedNavigatorProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    this.viewProvider = viewProvider;
    this.universalOnboardingDecisionApprovedNavigatorProvider =
        universalOnboardingDecisionApprovedNavigatorProvider;
    this.receiveNavigationProvider = receiveNavigationProvider;
  }

  @Override
  public UniversalOnboardingDecisionApprovedContentPresenter get() {
    // Every call asks each provider again and builds a new presenter. Java evaluates arguments
    // left to right, so the view is obtained first, then the approved navigator, then the receive
    // navigation.
    return newInstance(
        viewProvider.get(),
        universalOnboardingDecisionApprovedNavigatorProvider.get(),
        receiveNavigationProvider.get());
  }

  public static UniversalOnboardingDecisionApprovedContentPresenter_Factory create(
      Provider<UniversalOnboardingDecisionApprovedContentContract.View> viewProvider,
      Provider<UniversalOnboardingDecisionApprovedNavigator>
          universalOnboardingDecisionApprovedNavigatorProvider,
      Provider<ReceiveNavigation> receiveNavigationProvider) {
    return new UniversalOnboardingDecisionApprovedContentPresenter_Factory(
        viewProvider,
        universalOnboardingDecisionApprovedNavigatorProvider,
        receiveNavigationProvider);
  }

  public static UniversalOnboardingDecisionApprovedContentPresenter newInstance(
      UniversalOnboardingDecisionApprovedContentContract.View view,
      UniversalOnboardingDecisionApprovedNavigator universalOnboardingDecisionApprovedNavigator,
      ReceiveNavigation receiveNavigation) {
    return new UniversalOnboardingDecisionApprovedContentPresenter(
        view, universalOnboardingDecisionApprovedNavigator, receiveNavigation);
  }
}
