/*
 * Supplies LoanCardAnalytics objects, which take no arguments. create() hands back one shared
 * factory from InstanceHolder, and get() builds a new analytics object on each call.
 */
package co.fentetia.legacy.cards.loan.presentation.analytics;

import dagger.internal.Factory;

public final class LoanCardAnalytics_Factory implements Factory<LoanCardAnalytics> {
  @Override
  public LoanCardAnalytics get() {
    return newInstance();
  }

  public static LoanCardAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoanCardAnalytics newInstance() {
    return new LoanCardAnalytics();
  }

  private static final class InstanceHolder {
    private static final LoanCardAnalytics_Factory INSTANCE = new LoanCardAnalytics_Factory();
  }
}
