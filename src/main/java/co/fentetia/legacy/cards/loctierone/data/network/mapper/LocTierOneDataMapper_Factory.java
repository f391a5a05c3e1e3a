/*
 * Creates LocTierOneDataMapper with its no-argument constructor. One shared factory from create()
 * serves all callers, and each get() or newInstance() call returns a new mapper.
 */
package co.fentetia.legacy.cards.loctierone.data.network.mapper;

import dagger.internal.Factory;

public final class LocTierOneDataMapper_Factory implements Factory<LocTierOneDataMapper> {
  public static LocTierOneDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocTierOneDataMapper newInstance() {
    return new LocTierOneDataMapper();
  }

  @Override
  public LocTierOneDataMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final LocTierOneDataMapper_Factory INSTANCE = new LocTierOneDataMapper_Factory();
  }
}
