/*
 * Supplies LocTierOneFeature.DependencyFactory by delegating to provideFactory() on the module's
 * INSTANCE. The get() method, the static provideFactory() and the shared object returned by
 * create() all reach that same call, and the factory keeps no state of its own.
 */
package co.fentetia.legacy.cards.loctierone.dagger;

import co.fentetia.loctierone.common.LocTierOneFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocTierOneOfferDependenciesFactoryModule_ProvideFactoryFactory implements Factory<LocTierOneFeature.DependencyFactory> {
  public static LocTierOneOfferDependenciesFactoryModule_ProvideFactoryFactory create() {
    // The holder class is initialized on first use and the JVM runs that initialization once, so
    // every create() call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static LocTierOneFeature.DependencyFactory provideFactory() {
    LocTierOneFeature.DependencyFactory factory = LocTierOneOfferDependenciesFactoryModule.INSTANCE.provideFactory();
    // The module's result passes through this check before anyone receives it, and get() returns
    // exactly this value.
    Preconditions.e(factory);
    return factory;
  }

  @Override
  public LocTierOneFeature.DependencyFactory get() {
    return provideFactory();
  }

  private static final class InstanceHolder {
    private static final LocTierOneOfferDependenciesFactoryModule_ProvideFactoryFactory INSTANCE = new LocTierOneOfferDependenciesFactoryModule_ProvideFactoryFactory();
  }
}
