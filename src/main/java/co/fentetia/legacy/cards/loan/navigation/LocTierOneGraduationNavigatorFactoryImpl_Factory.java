/*
 * Supplies LocTierOneGraduationNavigatorFactoryImpl objects, which take no constructor arguments.
 * create() returns one shared factory instance kept in InstanceHolder, and get() creates a new
 * LocTierOneGraduationNavigatorFactoryImpl each time it is called.
 */
package co.fentetia.legacy.cards.loan.navigation;

import dagger.internal.Factory;

public final class LocTierOneGraduationNavigatorFactoryImpl_Factory implements Factory<LocTierOneGraduationNavigatorFactoryImpl> {
  @Override
  public LocTierOneGraduationNavigatorFactoryImpl get() {
    return newInstance();
  }

  public static LocTierOneGraduationNavigatorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocTierOneGraduationNavigatorFactoryImpl newInstance() {
    return new LocTierOneGraduationNavigatorFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final LocTierOneGraduationNavigatorFactoryImpl_Factory INSTANCE = new LocTierOneGraduationNavigatorFactoryImpl_Factory();
  }
}
