/*
 * Supplies the Implemented QR payment instructions config by taking the UI config from its
 * provider and narrowing it through the module.
 */
package co.fentetia.common.config.di

import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import dagger.internal.Factory

public class CommonCiCoConfigModule_ProvideQrPaymentInstructionsUiConfigFactory(
    public val commonCiCoUiConfigProvider: CommonCiCoConfigModule_ProvideCommonCiCoConfigFactory,
) : Factory<QrPaymentInstructionsUiConfig.Implemented> {
  /**
   * If the cast inside the module fails, the ClassCastException reaches whoever called get.
   */
  public override fun `get`(): QrPaymentInstructionsUiConfig.Implemented =
      CommonCiCoConfigModule.provideQrPaymentInstructionsUiConfig(commonCiCoUiConfigProvider.get())

  public companion object
}
