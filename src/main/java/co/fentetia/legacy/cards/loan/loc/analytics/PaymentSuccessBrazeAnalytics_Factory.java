/*
 * Builds PaymentSuccessBrazeAnalytics objects from one user tracker provider: get() resolves the
 * tracker and passes it to newInstance, which calls the constructor. The public constructor and
 * create() both just wrap the given provider.
 */
package co.fentetia.legacy.cards.loan.loc.analytics;

import co.fentetia.analytics.braze.BrazeUserTracker;

import javax.inject.Provider;

import l.c.e;

public final class PaymentSuccessBrazeAnalytics_Factory implements e<PaymentSuccessBrazeAnalytics> {
  private final Provider<BrazeUserTracker> brazeUserTrackerProvider;

  public PaymentSuccessBrazeAnalytics_Factory(
      Provider<BrazeUserTracker> brazeUserTrackerProvider) {
    this.brazeUserTrackerProvider = brazeUserTrackerProvider;
  }

  @Override
  public PaymentSuccessBrazeAnalytics get() {
    // The tracker is fetched on every call rather than once at construction, so each instance gets
    // whatever the provider returns at that moment.
    return newInstance(brazeUserTrackerProvider.get());
  }

  public static PaymentSuccessBrazeAnalytics_Factory create(
      Provider<BrazeUserTracker> brazeUserTrackerProvider) {
    return new PaymentSuccessBrazeAnalytics_Factory(brazeUserTrackerProvider);
  }

  public static PaymentSuccessBrazeAnalytics newInstance(BrazeUserTracker brazeUserTracker) {
    return new PaymentSuccessBrazeAnalytics(brazeUserTracker);
  }
}
