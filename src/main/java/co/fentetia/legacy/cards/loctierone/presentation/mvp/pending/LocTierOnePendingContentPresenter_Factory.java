/*
 * Builds LocTierOnePendingContentPresenter objects for Dagger from a view provider and an
 * analytics provider. The constructor stores both providers. get() reads them and passes the
 * values to newInstance, which calls the presenter constructor. create() builds the factory from
 * the two providers.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.pending;

import co.fentetia.loctierone.presentation.analytics.PendingHomeCardAmplitudeAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOnePendingContentPresenter_Factory implements Factory<LocTierOnePendingContentPresenter> {
  private final Provider<LocTierOnePendingContentContract.View> viewProvider;

  private final Provider<PendingHomeCardAmplitudeAnalytics> analyticsProvider;

  public LocTierOnePendingContentPresenter_Factory(
      Provider<LocTierOnePendingContentContract.View> viewProvider,
      Provider<PendingHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocTierOnePendingContentPresenter get() {
    // Each call reads both providers again and returns a new presenter. Sharing of the view or
    // analytics object depends only on those providers.
    return newInstance(viewProvider.get(), analyticsProvider.get());
  }

  public static LocTierOnePendingContentPresenter_Factory create(
      Provider<LocTierOnePendingContentContract.View> viewProvider,
      Provider<PendingHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOnePendingContentPresenter_Factory(viewProvider, analyticsProvider);
  }

  public static LocTierOnePendingContentPresenter newInstance(
      LocTierOnePendingContentContract.View view, PendingHomeCardAmplitudeAnalytics analytics) {
    // The view and analytics are passed by position, in the same order as the presenter
    // constructor.
    return new LocTierOnePendingContentPresenter(view, analytics);
  }
}
