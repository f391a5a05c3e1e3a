/*
 * Supplies CreditTrackerCardDataMapper objects through one shared factory that needs no
 * dependencies and builds a new mapper on every get() call.
 */
package co.fentetia.legacy.cards.loan.credittracker.data.mapper;

import l.c.e;

public final class CreditTrackerCardDataMapper_Factory implements e<CreditTrackerCardDataMapper> {
  @Override
  public CreditTrackerCardDataMapper get() {
    return newInstance();
  }

  public static CreditTrackerCardDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditTrackerCardDataMapper newInstance() {
    return new CreditTrackerCardDataMapper();
  }

  /**
   * The holder class is initialized only on first access from create(), so the shared factory is
   * created once, with JVM class initialization guarding against concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CreditTrackerCardDataMapper_Factory INSTANCE = new CreditTrackerCardDataMapper_Factory();
  }
}
