/*
 * Supplies the shouldCleanFileAfterUpload flag by reading the current KycConfig from the global
 * config factory and returning the flag from its upload config.
 */
package co.fentetia.atlas.talakyc.data

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

class KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory(
  @JvmField val kycConfigProvider: GlobalConfigModule_ProvideKycConfigFactory
) : dagger.internal.d<Boolean> {
  override fun get(): Boolean {
    return provideShouldCleanFileAfterUpload(kycConfigProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(kycConfigProvider: GlobalConfigModule_ProvideKycConfigFactory):
        KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory
        = KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory(kycConfigProvider)

    /**
     * Reads uploadConfig.shouldCleanFileAfterUpload each time get runs, so the value follows
     * whatever KycConfig the provider returns at that moment.
     */
    @JvmStatic
    fun provideShouldCleanFileAfterUpload(kycConfig: KycConfig): Boolean =
        kycConfig.uploadConfig.shouldCleanFileAfterUpload
  }
}
