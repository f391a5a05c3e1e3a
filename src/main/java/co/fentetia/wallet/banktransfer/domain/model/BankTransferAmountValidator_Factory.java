/*
 * Builds a BankTransferAmountValidator from the BankTransferConfig the stored provider supplies.
 * Each get call reads the provider again and returns a new validator. create only wraps a
 * provider, and newInstance takes a config directly.
 */
package co.fentetia.wallet.banktransfer.domain.model;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankTransferAmountValidator_Factory implements Factory<BankTransferAmountValidator> {
  private final Provider<BankTransferConfig> configProvider;

  public BankTransferAmountValidator_Factory(Provider<BankTransferConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BankTransferAmountValidator get() {
    // Whether each validator sees the same config object depends on how the provider is bound.
    return newInstance(configProvider.get());
  }

  public static BankTransferAmountValidator_Factory create(
      Provider<BankTransferConfig> configProvider) {
    return new BankTransferAmountValidator_Factory(configProvider);
  }

  public static BankTransferAmountValidator newInstance(BankTransferConfig config) {
    return new BankTransferAmountValidator(config);
  }
}
