/*
 * Supplies a HomeNavigator for an Activity. It calls provideHomeNavigator on
 * HomeNavigatorModule.INSTANCE instead of on a stored module, so the activity provider is the only
 * thing it holds. Each get fetches the current Activity, builds a navigator through the module,
 * passes it to i_2.e and returns it.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import android.app.Activity;

import co.fentetia.navigation.navigators.HomeNavigator;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class HomeNavigatorModule_ProvideHomeNavigatorFactory implements e<HomeNavigator> {

  private final Provider<Activity> activityProvider;

  public HomeNavigatorModule_ProvideHomeNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeNavigator get() {
    return provideHomeNavigator(activityProvider.get());
  }

  public static HomeNavigatorModule_ProvideHomeNavigatorFactory create(
      Provider<Activity> activityProvider) {
    return new HomeNavigatorModule_ProvideHomeNavigatorFactory(activityProvider);
  }

  public static HomeNavigator provideHomeNavigator(Activity activity) {
    HomeNavigator navigator = HomeNavigatorModule.INSTANCE.provideHomeNavigator(activity);
    i_2.e(navigator);
    return navigator;
  }
}
