/*
 * Creates CurrencyDetailsProviderImpl objects, which need no dependencies. One shared factory
 * serves every caller, but each get() still builds a new provider instance.
 */
package co.fentetia.atlas.payments.common.domain;

import dagger.internal.Factory;

public final class CurrencyDetailsProviderImpl_Factory implements Factory<CurrencyDetailsProviderImpl> {
  @Override
  public CurrencyDetailsProviderImpl get() {
    return newInstance();
  }

  public static CurrencyDetailsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyDetailsProviderImpl newInstance() {
    return new CurrencyDetailsProviderImpl();
  }

  /**
   * The holder class puts off creating the shared factory until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final CurrencyDetailsProviderImpl_Factory INSTANCE = new CurrencyDetailsProviderImpl_Factory();
  }
}
