/*
 * Builds the ThirdPartyKycOverviewComponent for one overview activity and its parameters. Each
 * create call makes eight new module objects, among them the KYC SDK config module, and passes
 * them with the parent component, the activity and the overview parameters to the implementation's
 * constructor.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams

/**
 * Keeps the parent component so created components build on the same parent graph.
 */
internal class `DaggerAppInitializerComponent$ThirdPartyKycOverviewComponent_bc553a72Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : ThirdPartyKycOverviewComponent.Factory {

  /**
   * The params object is passed straight through, so the instance the caller gives is the one the
   * implementation receives.
   */
  override fun create(activity: ThirdPartyKycOverviewActivity,
      thirdPartyKycOverviewParams: ThirdPartyKycOverviewParams): ThirdPartyKycOverviewComponent {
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
    // Positional arguments: modules in build order, then the activity and the params, matching the
    // implementation's constructor.
    return `DaggerAppInitializerComponent$ThirdPartyKycOverviewComponent_bc553a72Impl`(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, kycsdkConfigModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity, thirdPartyKycOverviewParams)
  }
}
