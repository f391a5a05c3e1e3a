/*
 * Supplies UniversalOnboardingCreditBuilderAmplitudeAnalytics through a no-argument constructor;
 * since the factory holds no providers, create() hands out one shared factory instead of
 * allocating a new one.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics;

import dagger.internal.Factory;

public final class UniversalOnboardingCreditBuilderAmplitudeAnalytics_Factory implements Factory<UniversalOnboardingCreditBuilderAmplitudeAnalytics> {
  @Override
  public UniversalOnboardingCreditBuilderAmplitudeAnalytics get() {
    // Each get() still creates a new analytics object; only the factory itself is shared.
    return newInstance();
  }

  public static UniversalOnboardingCreditBuilderAmplitudeAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalOnboardingCreditBuilderAmplitudeAnalytics newInstance() {
    return new UniversalOnboardingCreditBuilderAmplitudeAnalytics();
  }

  private static final class InstanceHolder {
    private static final UniversalOnboardingCreditBuilderAmplitudeAnalytics_Factory INSTANCE = new UniversalOnboardingCreditBuilderAmplitudeAnalytics_Factory();
  }
}
