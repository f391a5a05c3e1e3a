/*
 * Dagger factory that creates a UniversalOnboardingFraudRejectionDetailsNavigatorImpl from an
 * Activity. The provider is stored at construction. Each get() reads it again and forwards the
 * Activity to the static newInstance, which calls the navigator constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingFraudRejectionDetailsNavigatorImpl_Factory implements Factory<UniversalOnboardingFraudRejectionDetailsNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public UniversalOnboardingFraudRejectionDetailsNavigatorImpl_Factory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UniversalOnboardingFraudRejectionDetailsNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static UniversalOnboardingFraudRejectionDetailsNavigatorImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new UniversalOnboardingFraudRejectionDetailsNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Builds the navigator directly from an Activity the caller already has, with no provider
   * involved.
   */
  public static UniversalOnboardingFraudRejectionDetailsNavigatorImpl newInstance(Activity activity) {
    return new UniversalOnboardingFraudRejectionDetailsNavigatorImpl(activity);
  }
}
