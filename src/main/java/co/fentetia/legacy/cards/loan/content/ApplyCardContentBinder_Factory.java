/*
 * Supplies ApplyCardContentBinder objects, which need no dependencies. create() returns one
 * shared, stateless factory kept in InstanceHolder, while every get() still builds a new binder.
 */
package co.fentetia.legacy.cards.loan.content;

import dagger.internal.Factory;

public final class ApplyCardContentBinder_Factory implements Factory<ApplyCardContentBinder> {
  @Override
  public ApplyCardContentBinder get() {
    return newInstance();
  }

  public static ApplyCardContentBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyCardContentBinder newInstance() {
    return new ApplyCardContentBinder();
  }

  private static final class InstanceHolder {
    private static final ApplyCardContentBinder_Factory INSTANCE = new ApplyCardContentBinder_Factory();
  }
}
