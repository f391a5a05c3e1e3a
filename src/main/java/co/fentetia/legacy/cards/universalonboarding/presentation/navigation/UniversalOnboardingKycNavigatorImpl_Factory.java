/*
 * Dagger factory that creates a UniversalOnboardingKycNavigatorImpl from an Activity. The stored
 * provider is read on every get(), and the Activity is passed to the static newInstance, which
 * calls the constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingKycNavigatorImpl_Factory implements Factory<UniversalOnboardingKycNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public UniversalOnboardingKycNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UniversalOnboardingKycNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static UniversalOnboardingKycNavigatorImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new UniversalOnboardingKycNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Direct construction path when the Activity is already at hand.
   */
  public static UniversalOnboardingKycNavigatorImpl newInstance(Activity activity) {
    return new UniversalOnboardingKycNavigatorImpl(activity);
  }
}
