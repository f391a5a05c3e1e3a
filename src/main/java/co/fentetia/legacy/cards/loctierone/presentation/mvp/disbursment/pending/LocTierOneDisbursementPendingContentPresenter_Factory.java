/*
 * Builds LocTierOneDisbursementPendingContentPresenter from its view and the pending home card
 * analytics. Both providers are kept from construction and queried only in get(). get() hands the
 * two values to newInstance(), which passes them to the presenter constructor. Callers that
 * already hold both values can use newInstance() directly.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending;

import co.fentetia.loctierone.presentation.analytics.DisbursementPendingHomeCardAmplitudeAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneDisbursementPendingContentPresenter_Factory implements Factory<LocTierOneDisbursementPendingContentPresenter> {
  private final Provider<LocTierOneDisbursementPendingContentContract.View> viewProvider;

  private final Provider<DisbursementPendingHomeCardAmplitudeAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so neither the view nor the analytics object exists
   * until get() runs.
   */
  public LocTierOneDisbursementPendingContentPresenter_Factory(
      Provider<LocTierOneDisbursementPendingContentContract.View> viewProvider,
      Provider<DisbursementPendingHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static LocTierOneDisbursementPendingContentPresenter_Factory create(
      Provider<LocTierOneDisbursementPendingContentContract.View> viewProvider,
      Provider<DisbursementPendingHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOneDisbursementPendingContentPresenter_Factory(viewProvider, analyticsProvider);
  }

  public static LocTierOneDisbursementPendingContentPresenter newInstance(
      LocTierOneDisbursementPendingContentContract.View view,
      DisbursementPendingHomeCardAmplitudeAnalytics analytics) {
    return new LocTierOneDisbursementPendingContentPresenter(view, analytics);
  }

  @Override
  public LocTierOneDisbursementPendingContentPresenter get() {
    // The view is resolved before the analytics object, each once per call, and a new presenter is
    // returned every time.
    return newInstance(viewProvider.get(), analyticsProvider.get());
  }
}
