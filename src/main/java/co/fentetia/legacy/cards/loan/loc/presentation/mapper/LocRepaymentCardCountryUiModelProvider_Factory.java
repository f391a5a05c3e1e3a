/*
 * Supplies LocRepaymentCardCountryUiModelProvider objects, which need no constructor arguments.
 * create() always returns the single shared factory held in InstanceHolder, which is created on
 * first access, while get() builds a new provider object on every call.
 */
package co.fentetia.legacy.cards.loan.loc.presentation.mapper;

import dagger.internal.Factory;

public final class LocRepaymentCardCountryUiModelProvider_Factory implements Factory<LocRepaymentCardCountryUiModelProvider> {
  @Override
  public LocRepaymentCardCountryUiModelProvider get() {
    return newInstance();
  }

  public static LocRepaymentCardCountryUiModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocRepaymentCardCountryUiModelProvider newInstance() {
    return new LocRepaymentCardCountryUiModelProvider();
  }

  private static final class InstanceHolder {
    private static final LocRepaymentCardCountryUiModelProvider_Factory INSTANCE = new LocRepaymentCardCountryUiModelProvider_Factory();
  }
}
