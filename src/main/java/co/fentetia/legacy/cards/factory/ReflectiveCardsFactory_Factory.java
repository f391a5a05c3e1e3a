/*
 * Supplies ReflectiveCardsFactory, which takes no constructor arguments. create() returns one
 * shared factory, and every get() builds a fresh ReflectiveCardsFactory via newInstance.
 */
package co.fentetia.legacy.cards.factory;

import dagger.internal.Factory;

public final class ReflectiveCardsFactory_Factory implements Factory<ReflectiveCardsFactory> {
  private static final ReflectiveCardsFactory_Factory INSTANCE = new ReflectiveCardsFactory_Factory();

  public static ReflectiveCardsFactory_Factory create() {
    return INSTANCE;
  }

  public static ReflectiveCardsFactory newInstance() {
    return new ReflectiveCardsFactory();
  }

  @Override
  public ReflectiveCardsFactory get() {
    return newInstance();
  }
}
