/*
 * A Dagger factory for WalletActiveCardButtonsVisibilityConfigMX, which needs no dependencies.
 * create always returns one shared factory kept in a holder class, while get and newInstance build
 * a new config on every call.
 */
package co.fentetia.wallet.account.presentation.model;

import dagger.internal.Factory;

public final class WalletActiveCardButtonsVisibilityConfigMX_Factory implements Factory<WalletActiveCardButtonsVisibilityConfigMX> {
  @Override
  public WalletActiveCardButtonsVisibilityConfigMX get() {
    return newInstance();
  }

  public static WalletActiveCardButtonsVisibilityConfigMX_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletActiveCardButtonsVisibilityConfigMX newInstance() {
    return new WalletActiveCardButtonsVisibilityConfigMX();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is made
   * lazily, and class loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WalletActiveCardButtonsVisibilityConfigMX_Factory INSTANCE = new WalletActiveCardButtonsVisibilityConfigMX_Factory();
  }
}
