/*
 * Builds ExperimentForNewUserOfThisVersion objects for Dagger. It holds one Provider per
 * constructor argument, including the KClass that carries the variant type T. get() resolves all
 * four providers and hands the values to newInstance, which calls the constructor in the same
 * argument order. create builds the factory from providers, and newInstance skips the providers
 * for callers that already hold resolved values.
 */
package co.fentetia.legacy.experiment.common;

import co.fentetia.legacy.common.activatedexperiment.domain.ActivatedExperimentTracker;
import co.fentetia.legacy.common.useractivity.domain.UserActivityTracker;
import co.fentetia.legacy.experiments.ExperimentsRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

import experiments.variants.api.Variant;

import kotlin.reflect.KClass;

/**
 * This is a Dagger factory for ExperimentForNewUserOfThisVersion, with T bounded by Variant. The variant
 * type arrives as a KClass<T> through its own provider, like the other dependencies.
 */
public final class ExperimentForNewUserOfThisVersion_Factory<T extends Variant>
    implements Factory<ExperimentForNewUserOfThisVersion<T>> {

  /**
   * The fields are kept as Providers, not values, so dependencies are resolved anew on every get()
   * call.
   */
  private final Provider<KClass<T>> variantTypeProvider;
  private final Provider<ExperimentsRegistry> experimentsRegistryProvider;
  private final Provider<UserActivityTracker> userActivityTrackerProvider;
  private final Provider<ActivatedExperimentTracker> experimentTrackerProvider;

  public ExperimentForNewUserOfThisVersion_Factory(
      Provider<KClass<T>> variantTypeProvider,
      Provider<ExperimentsRegistry> experimentsRegistryProvider,
      Provider<UserActivityTracker> userActivityTrackerProvider,
      Provider<ActivatedExperimentTracker> experimentTrackerProvider
  ) {
    this.variantTypeProvider = variantTypeProvider;
    this.experimentsRegistryProvider = experimentsRegistryProvider;
    this.userActivityTrackerProvider = userActivityTrackerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public ExperimentForNewUserOfThisVersion<T> get() {
    // Each call asks every provider once and builds a fresh experiment. Nothing is cached here, so
    // reuse depends on what the providers return.
    return newInstance(
        variantTypeProvider.get(),
        experimentsRegistryProvider.get(),
        userActivityTrackerProvider.get(),
        experimentTrackerProvider.get()
    );
  }

  /**
   * Generic static method, so T is inferred from the KClass provider and need not be spelled at
   * the call site.
   */
  public static <T extends Variant> ExperimentForNewUserOfThisVersion_Factory<T> create(
      Provider<KClass<T>> variantTypeProvider,
      Provider<ExperimentsRegistry> experimentsRegistryProvider,
      Provider<UserActivityTracker> userActivityTrackerProvider,
      Provider<ActivatedExperimentTracker> experimentTrackerProvider
  ) {
    return new ExperimentForNewUserOfThisVersion_Factory<T>(
        variantTypeProvider,
        experimentsRegistryProvider,
        userActivityTrackerProvider,
        experimentTrackerProvider
    );
  }

  public static <T extends Variant> ExperimentForNewUserOfThisVersion<T> newInstance(
      KClass<T> variantType,
      ExperimentsRegistry experimentsRegistry,
      UserActivityTracker userActivityTracker,
      ActivatedExperimentTracker experimentTracker
  ) {
    // The arguments are passed in the declared order: variant type, registry, user activity
    // tracker, activated-experiment tracker.
    return new ExperimentForNewUserOfThisVersion<T>(
        variantType, experimentsRegistry, userActivityTracker, experimentTracker);
  }
}
