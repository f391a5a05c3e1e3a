/*
 * Abstract provider type for the KYC verifying screen UI config, with no body of its own here.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import ns.d_2

abstract class KycsdkConfigModule_ProvideKycVerifyingScreenUiConfigFactory : d_2<KycVerifyingScreenUiConfig> {
  public companion object
}
