/*
 * Builds LocTierOneLockedContentPresenter objects for Dagger from a view provider and an analytics
 * provider. Both providers are stored at construction. get() reads them and passes the values to
 * newInstance, which calls the presenter constructor. create() is the static way to build the
 * factory.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.locked;

import co.fentetia.loctierone.presentation.analytics.LockedHomeCardAmplitudeAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneLockedContentPresenter_Factory implements Factory<LocTierOneLockedContentPresenter> {
  private final Provider<LocTierOneLockedContentContract.View> viewProvider;

  private final Provider<LockedHomeCardAmplitudeAnalytics> analyticsProvider;

  public LocTierOneLockedContentPresenter_Factory(
      Provider<LocTierOneLockedContentContract.View> viewProvider,
      Provider<LockedHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocTierOneLockedContentPresenter get() {
    // Each call reads both providers again and returns a new presenter, never a cached one.
    return newInstance(viewProvider.get(), analyticsProvider.get());
  }

  public static LocTierOneLockedContentPresenter_Factory create(
      Provider<LocTierOneLockedContentContract.View> viewProvider,
      Provider<LockedHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOneLockedContentPresenter_Factory(viewProvider, analyticsProvider);
  }

  public static LocTierOneLockedContentPresenter newInstance(
      LocTierOneLockedContentContract.View view, LockedHomeCardAmplitudeAnalytics analytics) {
    // Arguments are matched to the constructor by position, view first and then analytics.
    return new LocTierOneLockedContentPresenter(view, analytics);
  }
}
