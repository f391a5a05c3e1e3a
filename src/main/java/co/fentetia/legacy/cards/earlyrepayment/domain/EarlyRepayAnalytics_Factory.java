/*
 * Supplies EarlyRepayAnalytics, which has no dependencies. create() hands out the single shared
 * factory, and each get() call builds a separate analytics object through newInstance.
 */
package co.fentetia.legacy.cards.earlyrepayment.domain;

import dagger.internal.Factory;

public final class EarlyRepayAnalytics_Factory implements Factory<EarlyRepayAnalytics> {
  private static final EarlyRepayAnalytics_Factory INSTANCE = new EarlyRepayAnalytics_Factory();

  public static EarlyRepayAnalytics_Factory create() {
    return INSTANCE;
  }

  public static EarlyRepayAnalytics newInstance() {
    return new EarlyRepayAnalytics();
  }

  @Override
  public EarlyRepayAnalytics get() {
    return newInstance();
  }
}
