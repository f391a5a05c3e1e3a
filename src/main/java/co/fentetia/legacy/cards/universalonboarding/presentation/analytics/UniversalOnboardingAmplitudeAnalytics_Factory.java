/*
 * Supplies UniversalOnboardingAmplitudeAnalytics, which needs no dependencies, so get() just calls
 * the no-argument constructor and every call returns a new analytics object.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics;

import dagger.internal.Factory;

public final class UniversalOnboardingAmplitudeAnalytics_Factory implements Factory<UniversalOnboardingAmplitudeAnalytics> {
  @Override
  public UniversalOnboardingAmplitudeAnalytics get() {
    return newInstance();
  }

  public static UniversalOnboardingAmplitudeAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalOnboardingAmplitudeAnalytics newInstance() {
    return new UniversalOnboardingAmplitudeAnalytics();
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so all callers share
   * one factory that holds no state.
   */
  private static final class InstanceHolder {
    private static final UniversalOnboardingAmplitudeAnalytics_Factory INSTANCE = new UniversalOnboardingAmplitudeAnalytics_Factory();
  }
}
