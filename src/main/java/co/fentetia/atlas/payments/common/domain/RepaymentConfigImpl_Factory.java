/*
 * Works like the currency details factory: create() hands out one lazily built shared factory, and
 * every get() constructs a new RepaymentConfigImpl through newInstance.
 */
package co.fentetia.atlas.payments.common.domain;

import dagger.internal.Factory;

public final class RepaymentConfigImpl_Factory implements Factory<RepaymentConfigImpl> {
  @Override
  public RepaymentConfigImpl get() {
    return newInstance();
  }

  public static RepaymentConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentConfigImpl newInstance() {
    return new RepaymentConfigImpl();
  }

  private static final class InstanceHolder {
    private static final RepaymentConfigImpl_Factory INSTANCE = new RepaymentConfigImpl_Factory();
  }
}
