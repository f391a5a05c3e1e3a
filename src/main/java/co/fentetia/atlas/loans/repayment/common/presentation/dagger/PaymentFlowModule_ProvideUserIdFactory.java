/*
 * Supplies the current user id as a Long by passing SecuritySettings to the given
 * PaymentFlowModule's provideUserId. The static provideUserId returns a primitive long, so get()
 * boxes it into a Long, and no Preconditions step is applied.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import co.fentetia.preferences.SecuritySettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentFlowModule_ProvideUserIdFactory implements Factory<Long> {
  private final PaymentFlowModule module;

  private final Provider<SecuritySettings> securitySettingsProvider;

  public PaymentFlowModule_ProvideUserIdFactory(PaymentFlowModule module,
      Provider<SecuritySettings> securitySettingsProvider) {
    this.module = module;
    this.securitySettingsProvider = securitySettingsProvider;
  }

  @Override
  public Long get() {
    return provideUserId(module, securitySettingsProvider.get());
  }

  public static PaymentFlowModule_ProvideUserIdFactory create(PaymentFlowModule module,
      Provider<SecuritySettings> securitySettingsProvider) {
    return new PaymentFlowModule_ProvideUserIdFactory(module, securitySettingsProvider);
  }

  /**
   * Each get() asks the module again with newly fetched settings, so this factory does not cache
   * the id.
   */
  public static long provideUserId(PaymentFlowModule instance,
      SecuritySettings securitySettings) {
    return instance.provideUserId(securitySettings);
  }
}
