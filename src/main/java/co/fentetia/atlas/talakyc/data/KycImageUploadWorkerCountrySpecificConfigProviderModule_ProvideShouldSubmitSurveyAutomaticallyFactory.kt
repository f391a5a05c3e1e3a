/*
 * Supplies the shouldSubmitSurveyAutomatically flag: get fetches a KycConfig from the stored
 * provider and returns the flag from its upload config.
 */
package co.fentetia.atlas.talakyc.data

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

class KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory(
  @JvmField val kycConfigProvider: dagger.internal.i<KycConfig>
) : dagger.internal.d<Boolean> {
  override fun get(): Boolean {
    return provideShouldSubmitSurveyAutomatically(kycConfigProvider.get())
  }

  companion object {
    /**
     * Accepts the global KycConfig factory and passes it unchanged to the constructor as the
     * provider field.
     */
    @JvmStatic
    fun create(kycConfig: GlobalConfigModule_ProvideKycConfigFactory):
        KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory
        = KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory(kycConfig)

    /**
     * Static, so the flag can be read from any KycConfig without a provider.
     */
    @JvmStatic
    fun provideShouldSubmitSurveyAutomatically(kycConfig: KycConfig): Boolean =
        kycConfig.uploadConfig.shouldSubmitSurveyAutomatically
  }
}
