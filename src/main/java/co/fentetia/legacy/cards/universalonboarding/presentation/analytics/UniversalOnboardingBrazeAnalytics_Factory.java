/*
 * Builds UniversalOnboardingBrazeAnalytics around a BrazeUserTracker: create() stores the tracker
 * provider, and each get() resolves a tracker and passes it to newInstance, which calls the
 * constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics;

import co.fentetia.analytics.braze.BrazeUserTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingBrazeAnalytics_Factory implements Factory<UniversalOnboardingBrazeAnalytics> {
  private final Provider<BrazeUserTracker> brazeUserTrackerProvider;

  public UniversalOnboardingBrazeAnalytics_Factory(
      Provider<BrazeUserTracker> brazeUserTrackerProvider) {
    this.brazeUserTrackerProvider = brazeUserTrackerProvider;
  }

  @Override
  public UniversalOnboardingBrazeAnalytics get() {
    // The tracker is resolved here and not in create(), so it is fetched at the moment an
    // analytics object is requested.
    return newInstance(brazeUserTrackerProvider.get());
  }

  public static UniversalOnboardingBrazeAnalytics_Factory create(
      Provider<BrazeUserTracker> brazeUserTrackerProvider) {
    return new UniversalOnboardingBrazeAnalytics_Factory(brazeUserTrackerProvider);
  }

  public static UniversalOnboardingBrazeAnalytics newInstance(BrazeUserTracker brazeUserTracker) {
    return new UniversalOnboardingBrazeAnalytics(brazeUserTracker);
  }
}
