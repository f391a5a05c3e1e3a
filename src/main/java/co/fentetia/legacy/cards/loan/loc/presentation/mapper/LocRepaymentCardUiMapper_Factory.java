/*
 * Supplies LocRepaymentCardUiMapper objects, which have no dependencies. Every create() call
 * shares one factory instance that InstanceHolder creates lazily, but each get() returns a new
 * mapper.
 */
package co.fentetia.legacy.cards.loan.loc.presentation.mapper;

import dagger.internal.Factory;

public final class LocRepaymentCardUiMapper_Factory implements Factory<LocRepaymentCardUiMapper> {
  @Override
  public LocRepaymentCardUiMapper get() {
    return newInstance();
  }

  public static LocRepaymentCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocRepaymentCardUiMapper newInstance() {
    return new LocRepaymentCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final LocRepaymentCardUiMapper_Factory INSTANCE = new LocRepaymentCardUiMapper_Factory();
  }
}
