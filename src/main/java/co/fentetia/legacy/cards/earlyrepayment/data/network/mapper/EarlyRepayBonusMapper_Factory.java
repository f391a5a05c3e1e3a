/*
 * Supplies EarlyRepayBonusMapper, which needs no dependencies. One shared factory instance serves
 * all callers, while get() still constructs a new mapper every time.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.mapper;

import dagger.internal.Factory;

public final class EarlyRepayBonusMapper_Factory implements Factory<EarlyRepayBonusMapper> {
  private static final EarlyRepayBonusMapper_Factory INSTANCE = new EarlyRepayBonusMapper_Factory();

  public static EarlyRepayBonusMapper_Factory create() {
    return INSTANCE;
  }

  public static EarlyRepayBonusMapper newInstance() {
    return new EarlyRepayBonusMapper();
  }

  @Override
  public EarlyRepayBonusMapper get() {
    return newInstance();
  }
}
