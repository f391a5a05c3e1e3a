/*
 * A Dagger factory for WalletActiveCardButtonsVisibilityConfigPH, which needs no dependencies.
 * create always returns one shared factory kept in a holder class, while get and newInstance build
 * a new config on every call.
 */
package co.fentetia.wallet.account.presentation.model;

import dagger.internal.Factory;

public final class WalletActiveCardButtonsVisibilityConfigPH_Factory implements Factory<WalletActiveCardButtonsVisibilityConfigPH> {
  @Override
  public WalletActiveCardButtonsVisibilityConfigPH get() {
    return newInstance();
  }

  public static WalletActiveCardButtonsVisibilityConfigPH_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletActiveCardButtonsVisibilityConfigPH newInstance() {
    return new WalletActiveCardButtonsVisibilityConfigPH();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is made
   * lazily, and class loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WalletActiveCardButtonsVisibilityConfigPH_Factory INSTANCE = new WalletActiveCardButtonsVisibilityConfigPH_Factory();
  }
}
