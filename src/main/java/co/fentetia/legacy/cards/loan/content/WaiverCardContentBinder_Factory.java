/*
 * Supplies WaiverCardContentBinder objects, which need no dependencies. create() always returns
 * the one stateless factory held in InstanceHolder, and each get() still makes a new binder.
 */
package co.fentetia.legacy.cards.loan.content;

import dagger.internal.Factory;

public final class WaiverCardContentBinder_Factory implements Factory<WaiverCardContentBinder> {
  @Override
  public WaiverCardContentBinder get() {
    return newInstance();
  }

  public static WaiverCardContentBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaiverCardContentBinder newInstance() {
    return new WaiverCardContentBinder();
  }

  private static final class InstanceHolder {
    private static final WaiverCardContentBinder_Factory INSTANCE = new WaiverCardContentBinder_Factory();
  }
}
