/*
 * Supplies LocSavingDetailsAnalytics objects via one shared factory; it needs no dependencies and
 * each get() returns a newly constructed instance.
 */
package co.fentetia.legacy.cards.loan.loc.analytics;

import l.c.e;

public final class LocSavingDetailsAnalytics_Factory implements e<LocSavingDetailsAnalytics> {
  @Override
  public LocSavingDetailsAnalytics get() {
    return newInstance();
  }

  public static LocSavingDetailsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocSavingDetailsAnalytics newInstance() {
    return new LocSavingDetailsAnalytics();
  }

  /**
   * Holding the instance here delays its creation until create() first runs.
   */
  private static final class InstanceHolder {
    private static final LocSavingDetailsAnalytics_Factory INSTANCE = new LocSavingDetailsAnalytics_Factory();
  }
}
