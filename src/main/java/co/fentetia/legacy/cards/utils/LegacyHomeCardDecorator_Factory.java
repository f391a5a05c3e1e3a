/*
 * Dagger factory for LegacyHomeCardDecorator, which needs no dependencies. create() returns the
 * single factory held lazily in InstanceHolder, and each get() builds a new decorator.
 */
package co.fentetia.legacy.cards.utils;

import dagger.internal.Factory;

public final class LegacyHomeCardDecorator_Factory implements Factory<LegacyHomeCardDecorator> {
  private static final class InstanceHolder {
    private static final LegacyHomeCardDecorator_Factory INSTANCE = new LegacyHomeCardDecorator_Factory();
  }

  @Override
  public LegacyHomeCardDecorator get() {
    return newInstance();
  }

  public static LegacyHomeCardDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyHomeCardDecorator newInstance() {
    return new LegacyHomeCardDecorator();
  }
}
