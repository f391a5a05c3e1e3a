/*
 * Builds LocTierOneOverdueContentPresenter objects for Dagger. It uses three providers: the view,
 * a CashInNavigator, and the overdue analytics object. The constructor stores them. Each get()
 * reads all three in that order and passes the values to newInstance, which calls the presenter
 * constructor. create() is the static way to build the factory from the same three providers.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue;

import co.fentetia.loctierone.presentation.analytics.OverdueHomeCardAmplitudeAnalytics;
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneOverdueContentPresenter_Factory implements Factory<LocTierOneOverdueContentPresenter> {
  private final Provider<LocTierOneOverdueContentContract.View> viewProvider;

  /**
   * Supplies the CashInNavigator that becomes the presenter's second constructor argument.
   */
  private final Provider<CashInNavigator> locTierOneCashInNavigatorProvider;

  private final Provider<OverdueHomeCardAmplitudeAnalytics> analyticsProvider;

  public LocTierOneOverdueContentPresenter_Factory(
      Provider<LocTierOneOverdueContentContract.View> viewProvider,
      Provider<CashInNavigator> locTierOneCashInNavigatorProvider,
      Provider<OverdueHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.locTierOneCashInNavigatorProvider = locTierOneCashInNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocTierOneOverdueContentPresenter get() {
    // All three providers are read on every call, so every call builds a new presenter. The values
    // arrive in the order view, navigator, analytics.
    return newInstance(viewProvider.get(), locTierOneCashInNavigatorProvider.get(), analyticsProvider.get());
  }

  public static LocTierOneOverdueContentPresenter_Factory create(
      Provider<LocTierOneOverdueContentContract.View> viewProvider,
      Provider<CashInNavigator> locTierOneCashInNavigatorProvider,
      Provider<OverdueHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOneOverdueContentPresenter_Factory(viewProvider, locTierOneCashInNavigatorProvider, analyticsProvider);
  }

  public static LocTierOneOverdueContentPresenter newInstance(
      LocTierOneOverdueContentContract.View view, CashInNavigator locTierOneCashInNavigator,
      OverdueHomeCardAmplitudeAnalytics analytics) {
    // The constructor takes its arguments by position. Reordering its parameters without changing
    // this call would pass the wrong objects.
    return new LocTierOneOverdueContentPresenter(view, locTierOneCashInNavigator, analytics);
  }
}
