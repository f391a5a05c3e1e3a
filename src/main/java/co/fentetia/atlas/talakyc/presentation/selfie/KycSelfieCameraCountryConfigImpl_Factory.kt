/*
 * Creates KycSelfieCameraCountryConfigImpl for Dagger, taking its KycConfig from the global config
 * module's factory.
 */
package co.fentetia.atlas.talakyc.presentation.selfie

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class KycSelfieCameraCountryConfigImpl_Factory(
    kycConfigProvider: GlobalConfigModule_ProvideKycConfigFactory,
) : Factory<KycSelfieCameraCountryConfigImpl> {
  /**
   * This assignment compiles only because the config module's factory is itself a
   * Provider<KycConfig>.
   */
  private val kycConfigProvider: Provider<KycConfig> = kycConfigProvider

  /**
   * Each call asks the provider again and returns a new instance.
   */
  override fun get(): KycSelfieCameraCountryConfigImpl = KycSelfieCameraCountryConfigImpl(
      kycConfigProvider.get())

  public companion object
}
