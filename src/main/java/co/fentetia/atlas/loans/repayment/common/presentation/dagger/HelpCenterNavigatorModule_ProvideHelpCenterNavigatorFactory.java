/*
 * Supplies a HelpCenterNavigator by asking the HelpCenterNavigatorModule singleton to build one
 * from the Activity the provider yields. get() defers to the static provideHelpCenterNavigator,
 * which callers can also use directly when they already hold an Activity.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import android.app.Activity;

import co.fentetia.helpcenter.navigation.HelpCenterNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterNavigatorModule_ProvideHelpCenterNavigatorFactory implements Factory<HelpCenterNavigator> {
  private final Provider<Activity> activityProvider;

  public HelpCenterNavigatorModule_ProvideHelpCenterNavigatorFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HelpCenterNavigator get() {
    return provideHelpCenterNavigator(activityProvider.get());
  }

  public static HelpCenterNavigatorModule_ProvideHelpCenterNavigatorFactory create(
      Provider<Activity> activityProvider) {
    return new HelpCenterNavigatorModule_ProvideHelpCenterNavigatorFactory(activityProvider);
  }

  public static HelpCenterNavigator provideHelpCenterNavigator(Activity activity) {
    HelpCenterNavigator helpCenterNavigator =
        HelpCenterNavigatorModule.INSTANCE.provideHelpCenterNavigator(activity);
    // Every result goes through Preconditions.e before it is returned, both on the get() path and
    // on direct static calls.
    Preconditions.e(helpCenterNavigator);
    return helpCenterNavigator;
  }
}
