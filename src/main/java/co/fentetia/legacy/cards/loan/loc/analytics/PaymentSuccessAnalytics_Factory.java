/*
 * Supplies PaymentSuccessAnalytics objects from one shared, dependency-free factory that
 * constructs a fresh object on every get().
 */
package co.fentetia.legacy.cards.loan.loc.analytics;

import l.c.e;

public final class PaymentSuccessAnalytics_Factory implements e<PaymentSuccessAnalytics> {
  @Override
  public PaymentSuccessAnalytics get() {
    return newInstance();
  }

  public static PaymentSuccessAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSuccessAnalytics newInstance() {
    return new PaymentSuccessAnalytics();
  }

  /**
   * Created once, lazily, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PaymentSuccessAnalytics_Factory INSTANCE = new PaymentSuccessAnalytics_Factory();
  }
}
