/*
 * Creates LocTierOneDisbursementContentPresenter from its view, the LocTierOne navigator, a dialog
 * helper and the disbursement home card analytics. The constructor and create() keep the four
 * providers as given. get() resolves each provider and passes the values through newInstance() to
 * the presenter constructor, so every get() call produces a new presenter.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment;

import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator;
import co.fentetia.loctierone.presentation.analytics.DisbursementHomeCardAmplitudeAnalytics;
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneDisbursementContentPresenter_Factory implements Factory<LocTierOneDisbursementContentPresenter> {
  private final Provider<LocTierOneDisbursementContentContract.View> viewProvider;

  private final Provider<LocTierOneNavigator> locTierOneNavigatorProvider;

  private final Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider;

  private final Provider<DisbursementHomeCardAmplitudeAnalytics> analyticsProvider;

  /**
   * All four providers are stored as given and none is called here. Building this factory
   * therefore builds no view, navigator, helper or analytics object.
   */
  public LocTierOneDisbursementContentPresenter_Factory(
      Provider<LocTierOneDisbursementContentContract.View> viewProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<DisbursementHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.locTierOneNavigatorProvider = locTierOneNavigatorProvider;
    this.locTierOneShowDialogHelperProvider = locTierOneShowDialogHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static LocTierOneDisbursementContentPresenter_Factory create(
      Provider<LocTierOneDisbursementContentContract.View> viewProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<DisbursementHomeCardAmplitudeAnalytics> analyticsProvider) {
    return new LocTierOneDisbursementContentPresenter_Factory(viewProvider, locTierOneNavigatorProvider, locTierOneShowDialogHelperProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold all four values build the presenter without providers. The
   * parameters follow the presenter constructor's order.
   */
  public static LocTierOneDisbursementContentPresenter newInstance(
      LocTierOneDisbursementContentContract.View view, LocTierOneNavigator locTierOneNavigator,
      LocTierOneShowDialogHelper locTierOneShowDialogHelper,
      DisbursementHomeCardAmplitudeAnalytics analytics) {
    return new LocTierOneDisbursementContentPresenter(view, locTierOneNavigator, locTierOneShowDialogHelper, analytics);
  }

  @Override
  public LocTierOneDisbursementContentPresenter get() {
    // Providers are resolved in the order view, navigator, dialog helper, analytics, each exactly
    // once per call.
    return newInstance(viewProvider.get(), locTierOneNavigatorProvider.get(), locTierOneShowDialogHelperProvider.get(), analyticsProvider.get());
  }
}
