/*
 * Supplies RepaymentDataMapper objects through Dagger's Factory interface. The mapper needs no
 * dependencies, so one shared factory creates a fresh mapper on every get() call.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.mapper;

import dagger.internal.Factory;

public final class RepaymentDataMapper_Factory implements Factory<RepaymentDataMapper> {

  @Override
  public RepaymentDataMapper get() {
    return newInstance();
  }

  public static RepaymentDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentDataMapper newInstance() {
    return new RepaymentDataMapper();
  }

  /**
   * The holder class loads only when create() first runs, so the single factory instance is built
   * lazily and the JVM guarantees thread safety.
   */
  private static final class InstanceHolder {
    private static final RepaymentDataMapper_Factory INSTANCE = new RepaymentDataMapper_Factory();
  }
}
