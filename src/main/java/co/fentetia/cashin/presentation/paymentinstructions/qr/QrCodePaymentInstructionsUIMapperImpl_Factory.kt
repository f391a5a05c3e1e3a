/*
 * Wires a QrCodePaymentInstructionsUIMapperImpl from the app's context, platform and config
 * factories, building a new instance on each get().
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvidePlatformFactory
import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import co.fentetia.common.config.di.CommonCiCoConfigModule_ProvideQrPaymentInstructionsUiConfigFactory
import dagger.internal.Factory

class QrCodePaymentInstructionsUIMapperImpl_Factory(
  private val contextProvider: AppInitializerModule_ProvideContextFactory,
  private val platformProvider: AppInitializerModule_ProvidePlatformFactory,
  private val configProvider: CommonCiCoConfigModule_ProvideQrPaymentInstructionsUiConfigFactory
) : Factory<QrCodePaymentInstructionsUIMapperImpl> {

  override fun get(): QrCodePaymentInstructionsUIMapperImpl {
    // The base64 mapper is constructed directly instead of coming from a provider. The config is
    // cast to Implemented, which throws ClassCastException if the config factory yields any other
    // variant.
    val instance: QrCodePaymentInstructionsUIMapperImpl =
        QrCodePaymentInstructionsUIMapperImpl(ConvertBase64ToBitmapMapperImpl(), contextProvider.get(),
          platformProvider.get(), configProvider.get() as QrPaymentInstructionsUiConfig.Implemented)
    return instance
  }

  companion object
}
