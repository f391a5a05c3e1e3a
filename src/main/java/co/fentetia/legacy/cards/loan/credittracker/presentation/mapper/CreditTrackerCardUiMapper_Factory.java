/*
 * Supplies CreditTrackerCardUiMapper objects through one shared, dependency-free factory whose
 * get() creates a new mapper on every call.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation.mapper;

import l.c.e;

public final class CreditTrackerCardUiMapper_Factory implements e<CreditTrackerCardUiMapper> {
  @Override
  public CreditTrackerCardUiMapper get() {
    return newInstance();
  }

  public static CreditTrackerCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditTrackerCardUiMapper newInstance() {
    return new CreditTrackerCardUiMapper();
  }

  /**
   * Initialized only when create() is first reached, so the single factory instance is built
   * lazily and exactly once under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final CreditTrackerCardUiMapper_Factory INSTANCE = new CreditTrackerCardUiMapper_Factory();
  }
}
