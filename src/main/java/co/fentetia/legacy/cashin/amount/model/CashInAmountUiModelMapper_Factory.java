/*
 * Dagger Factory for CashInAmountUiModelMapper, which has no dependencies: a single shared factory
 * serves every caller, and each get builds a new mapper.
 */
package co.fentetia.legacy.cashin.amount.model;

import dagger.internal.Factory;

public final class CashInAmountUiModelMapper_Factory implements Factory<CashInAmountUiModelMapper> {

  public static CashInAmountUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashInAmountUiModelMapper newInstance() {
    return new CashInAmountUiModelMapper();
  }

  @Override
  public CashInAmountUiModelMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {

    private static final CashInAmountUiModelMapper_Factory INSTANCE = new CashInAmountUiModelMapper_Factory();
  }
}
