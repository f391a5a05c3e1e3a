/*
 * Builds LocTierOneIneligibleContentPresenter objects for Dagger from a view provider and an
 * analytics provider. The constructor stores both providers. Each get() call reads both and passes
 * the values to newInstance, which calls the presenter constructor. create() wraps the two
 * providers in a factory.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible;

import co.fentetia.loctierone.presentation.analytics.IneligibleHomeCardAmplitudeAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneIneligibleContentPresenter_Factory implements Factory<LocTierOneIneligibleContentPresenter> {
  private final Provider<LocTierOneIneligibleContentContract.View> viewProvider;

  private final Provider<IneligibleHomeCardAmplitudeAnalytics> analyticsProvider;

  public LocTierOneIneligibleContentPresenter_Factory(
      Provider<LocTierOneIneligibleContentContract.View> viewProvider,
      Provider<IneligibleHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocTierOneIneligibleContentPresenter get() {
    // Both providers are read on every call, so every call builds a new presenter. Whether the
    // view and analytics objects are shared between presenters depends on how those providers are
    // bound.
    return newInstance(viewProvider.get(), analyticsProvider.get());
  }

  public static LocTierOneIneligibleContentPresenter_Factory create(
      Provider<LocTierOneIneligibleContentContract.View> viewProvider,
      Provider<IneligibleHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOneIneligibleContentPresenter_Factory(viewProvider, analyticsProvider);
  }

  public static LocTierOneIneligibleContentPresenter newInstance(
      LocTierOneIneligibleContentContract.View view,
      IneligibleHomeCardAmplitudeAnalytics analytics) {
    // Arguments go to the constructor by position, view first and analytics second, so this order
    // must match the presenter's constructor.
    return new LocTierOneIneligibleContentPresenter(view, analytics);
  }
}
