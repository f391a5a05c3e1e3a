/*
 * Serves StubPlayStoreNavigatorFactory objects through d_2, where create hands out one shared
 * factory.
 */
package co.fentetia.atlas.navigation;

import ns.d_2;

public final class StubPlayStoreNavigatorFactory_Factory implements d_2 {
  @Override
  public final Object get() {
    // Each get call builds a new navigator factory.
    return new StubPlayStoreNavigatorFactory();
  }

  public static StubPlayStoreNavigatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class creates INSTANCE only on first access.
   */
  public abstract static class InstanceHolder {
    public static final StubPlayStoreNavigatorFactory_Factory INSTANCE = new StubPlayStoreNavigatorFactory_Factory();
  }
}
