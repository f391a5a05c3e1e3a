/*
 * Supplies new AccountUnderMaintenanceMapperImpl objects, which need no dependencies, through a
 * single shared factory.
 */
package co.fentetia.legacy.cards.maintenance.data.network.mappers;

import dagger.internal.Factory;

public final class AccountUnderMaintenanceMapperImpl_Factory implements Factory<AccountUnderMaintenanceMapperImpl> {
  @Override
  public AccountUnderMaintenanceMapperImpl get() {
    return newInstance();
  }

  public static AccountUnderMaintenanceMapperImpl_Factory create() {
    // Every create() returns the same factory object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static AccountUnderMaintenanceMapperImpl newInstance() {
    return new AccountUnderMaintenanceMapperImpl();
  }

  /**
   * The JVM initializes INSTANCE when this class is first accessed, so setup is lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final AccountUnderMaintenanceMapperImpl_Factory INSTANCE = new AccountUnderMaintenanceMapperImpl_Factory();
  }
}
