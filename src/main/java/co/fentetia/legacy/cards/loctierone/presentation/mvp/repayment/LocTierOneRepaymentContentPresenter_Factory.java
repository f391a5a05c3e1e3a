/*
 * Builds LocTierOneRepaymentContentPresenter objects for Dagger from five providers: the view, a
 * LocTierOneNavigator, a LocTierOneShowDialogHelper, a CashInNavigator and the repayment analytics
 * object. The constructor stores all five. Each get() reads them in that order and passes the
 * values to newInstance, which calls the presenter constructor. create() builds the factory from
 * the same providers. newInstance can also build a presenter directly from ready values.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment;

import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator;
import co.fentetia.loctierone.presentation.analytics.RepaymentHomeCardAmplitudeAnalytics;
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper;
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneRepaymentContentPresenter_Factory implements Factory<LocTierOneRepaymentContentPresenter> {
  private final Provider<LocTierOneRepaymentContentContract.View> viewProvider;

  /**
   * Supplies the LocTierOneNavigator. This is a different type from the CashInNavigator below, and
   * each goes to its own constructor position.
   */
  private final Provider<LocTierOneNavigator> locTierOneNavigatorProvider;

  private final Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider;

  /**
   * Supplies the CashInNavigator, which becomes the fourth constructor argument, after the dialog
   * helper.
   */
  private final Provider<CashInNavigator> locTierOneCashInNavigatorProvider;

  private final Provider<RepaymentHomeCardAmplitudeAnalytics> analyticsProvider;

  public LocTierOneRepaymentContentPresenter_Factory(
      Provider<LocTierOneRepaymentContentContract.View> viewProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<CashInNavigator> locTierOneCashInNavigatorProvider,
      Provider<RepaymentHomeCardAmplitudeAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.locTierOneNavigatorProvider = locTierOneNavigatorProvider;
    this.locTierOneShowDialogHelperProvider = locTierOneShowDialogHelperProvider;
    this.locTierOneCashInNavigatorProvider = locTierOneCashInNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocTierOneRepaymentContentPresenter get() {
    // All five providers are read on every call, so every call builds a new presenter. The order
    // is view, navigator, dialog helper, cash-in navigator, analytics. A provider that throws
    // stops the presenter from being built.
    return newInstance(viewProvider.get(), locTierOneNavigatorProvider.get(), locTierOneShowDialogHelperProvider.get(), locTierOneCashInNavigatorProvider.get(), analyticsProvider.get());
  }

  public static LocTierOneRepaymentContentPresenter_Factory create(
      Provider<LocTierOneRepaymentContentContract.View> viewProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider,
      Provider<LocTierOneShowDialogHelper> locTierOneShowDialogHelperProvider,
      Provider<CashInNavigator> locTierOneCashInNavigatorProvider,
      Provider<RepaymentHomeCardAmplitudeAnalytics> analyticsProvider) {
    // The providers are passed through in the same order the constructor stores them. Swapping the
    // two navigator providers would not compile, because their types differ.
    return new LocTierOneRepaymentContentPresenter_Factory(viewProvider, locTierOneNavigatorProvider, locTierOneShowDialogHelperProvider, locTierOneCashInNavigatorProvider, analyticsProvider);
  }

  public static LocTierOneRepaymentContentPresenter newInstance(
      LocTierOneRepaymentContentContract.View view, LocTierOneNavigator locTierOneNavigator,
      LocTierOneShowDialogHelper locTierOneShowDialogHelper, CashInNavigator locTierOneCashInNavigator,
      RepaymentHomeCardAmplitudeAnalytics analytics) {
    // The constructor takes its arguments by position. If its parameter list changes, this call
    // and the order in get() must change with it.
    return new LocTierOneRepaymentContentPresenter(view, locTierOneNavigator, locTierOneShowDialogHelper, locTierOneCashInNavigator, analytics);
  }
}
