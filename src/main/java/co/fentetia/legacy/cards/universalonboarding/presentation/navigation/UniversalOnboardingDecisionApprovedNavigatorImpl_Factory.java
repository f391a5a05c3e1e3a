/*
 * Dagger factory that creates a UniversalOnboardingDecisionApprovedNavigatorImpl bound to an
 * Activity. The Activity provider is kept from construction. Every get() reads it again and passes
 * the result to the static newInstance, which calls the navigator constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingDecisionApprovedNavigatorImpl_Factory implements Factory<UniversalOnboardingDecisionApprovedNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public UniversalOnboardingDecisionApprovedNavigatorImpl_Factory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UniversalOnboardingDecisionApprovedNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static UniversalOnboardingDecisionApprovedNavigatorImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new UniversalOnboardingDecisionApprovedNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Direct construction path for callers that already hold the Activity.
   */
  public static UniversalOnboardingDecisionApprovedNavigatorImpl newInstance(Activity activity) {
    return new UniversalOnboardingDecisionApprovedNavigatorImpl(activity);
  }
}
