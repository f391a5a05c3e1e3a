/*
 * Creates LocTierOneGraduationNavigatorImpl objects bound to an Android Activity. The Activity is
 * fetched from the provider on each get(), not when the factory is constructed, so each navigator
 * holds the Activity supplied at that call.
 */
package co.fentetia.legacy.cards.loan.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneGraduationNavigatorImpl_Factory implements Factory<LocTierOneGraduationNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public LocTierOneGraduationNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LocTierOneGraduationNavigatorImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new LocTierOneGraduationNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an Activity build the navigator without a provider.
   */
  public static LocTierOneGraduationNavigatorImpl newInstance(Activity activity) {
    return new LocTierOneGraduationNavigatorImpl(activity);
  }

  @Override
  public LocTierOneGraduationNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }
}
