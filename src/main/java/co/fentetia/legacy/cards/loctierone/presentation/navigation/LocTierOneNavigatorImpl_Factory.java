/*
 * Builds LocTierOneNavigatorImpl objects for Dagger. Each get() pulls an Activity from the stored
 * provider, so every call yields a new navigator bound to whatever Activity the provider returns.
 */
package co.fentetia.legacy.cards.loctierone.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTierOneNavigatorImpl_Factory implements Factory<LocTierOneNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public LocTierOneNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LocTierOneNavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new LocTierOneNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an Activity build a navigator without a provider.
   */
  public static LocTierOneNavigatorImpl newInstance(Activity activity) {
    return new LocTierOneNavigatorImpl(activity);
  }

  @Override
  public LocTierOneNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }
}
