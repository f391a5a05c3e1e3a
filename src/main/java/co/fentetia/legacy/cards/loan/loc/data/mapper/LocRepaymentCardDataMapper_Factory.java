/*
 * Supplies LocRepaymentCardDataMapper objects that take no dependencies; each get() or
 * newInstance() call constructs a new one.
 */
package co.fentetia.legacy.cards.loan.loc.data.mapper;

import dagger.internal.Factory;

public final class LocRepaymentCardDataMapper_Factory implements Factory<LocRepaymentCardDataMapper> {
  @Override
  public LocRepaymentCardDataMapper get() {
    return newInstance();
  }

  /**
   * Always returns the one factory held by InstanceHolder, but the mappers it makes are still new
   * on every get().
   */
  public static LocRepaymentCardDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocRepaymentCardDataMapper newInstance() {
    return new LocRepaymentCardDataMapper();
  }

  private static final class InstanceHolder {
    private static final LocRepaymentCardDataMapper_Factory INSTANCE = new LocRepaymentCardDataMapper_Factory();
  }
}
