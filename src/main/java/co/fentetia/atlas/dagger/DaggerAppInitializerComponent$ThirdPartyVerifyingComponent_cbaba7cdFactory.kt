/*
 * Builds the ThirdPartyVerifyingComponent for one KYC verifying activity and a borrower category.
 * Each create call makes eight new module objects, including the KYC SDK config module, and
 * forwards them with the parent component, the activity and the category to the implementation's
 * constructor.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.kyc.domain.KycBorrowerCategory

/**
 * Every component created here is built on this one parent component.
 */
internal class `DaggerAppInitializerComponent$ThirdPartyVerifyingComponent_cbaba7cdFactory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : ThirdPartyVerifyingComponent.Factory {

  /**
   * The borrower category is forwarded unchanged, so each component is fixed to the category given
   * at creation.
   */
  override fun create(activity: ThirdPartyKycVerifyingActivity,
      borrowerCategory: KycBorrowerCategory): ThirdPartyVerifyingComponent {
    val atlasAuthServiceModule: AtlasAuthServiceModule
    atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule: AttributionApiModule
    attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule: ThirdPartyModule
    thirdPartyModule = ThirdPartyModule()
    val kycsdkConfigModule: KycsdkConfigModule
    kycsdkConfigModule = KycsdkConfigModule()
    val crossmintApiModule: CrossmintApiModule
    crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule: CryptoConfigModule
    cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule: CryptoWalletApiModule
    cryptoWalletApiModule = CryptoWalletApiModule(0)
    // Arguments follow the implementation's parameter order: modules as built above, then the
    // activity and the category last.
    return `DaggerAppInitializerComponent$ThirdPartyVerifyingComponent_cbaba7cdImpl`(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, kycsdkConfigModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity, borrowerCategory)
  }
}
