/*
 * Supplies UniversalLoanCardContentBinder objects, which take no constructor arguments. One shared
 * factory is used, and each get() call builds a new binder.
 */
package co.fentetia.legacy.cards.loan.content;

import dagger.internal.Factory;

public final class UniversalLoanCardContentBinder_Factory implements Factory<UniversalLoanCardContentBinder> {
  @Override
  public UniversalLoanCardContentBinder get() {
    return newInstance();
  }

  public static UniversalLoanCardContentBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalLoanCardContentBinder newInstance() {
    return new UniversalLoanCardContentBinder();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so every caller
   * receives the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UniversalLoanCardContentBinder_Factory INSTANCE = new UniversalLoanCardContentBinder_Factory();
  }
}
