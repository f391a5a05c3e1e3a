/*
 * Supplies LocRepaymentAnalytics objects from one shared factory that takes no dependencies and
 * makes a new instance per get().
 */
package co.fentetia.legacy.cards.loan.loc.analytics;

import l.c.e;

public final class LocRepaymentAnalytics_Factory implements e<LocRepaymentAnalytics> {
  @Override
  public LocRepaymentAnalytics get() {
    return newInstance();
  }

  public static LocRepaymentAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocRepaymentAnalytics newInstance() {
    return new LocRepaymentAnalytics();
  }

  /**
   * The single factory is built lazily, on the first create() call, when this holder class
   * initializes.
   */
  private static final class InstanceHolder {
    private static final LocRepaymentAnalytics_Factory INSTANCE = new LocRepaymentAnalytics_Factory();
  }
}
