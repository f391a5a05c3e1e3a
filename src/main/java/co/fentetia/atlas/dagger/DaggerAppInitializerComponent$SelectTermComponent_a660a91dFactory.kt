/*
 * Builds the SelectTermComponent for one SelectTermActivity. Each call to create makes a new
 * object for each of eight modules and hands them, together with the parent component and the
 * activity, to the component implementation's constructor, so module objects are never reused
 * between components built by separate calls.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule
import co.fentetia.atlas.loans.offer.loanterms.presentation.dagger.SelectTermComponent
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Keeps the parent component so every component created here is built against the same parent
 * graph.
 */
internal class `DaggerAppInitializerComponent$SelectTermComponent_a660a91dFactory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : SelectTermComponent.Factory {

  override fun create(activity: SelectTermActivity): SelectTermComponent {
    val atlasAuthServiceModule: AtlasAuthServiceModule
    atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule: AttributionApiModule
    attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val effectiveInterestRatesMapperModule: EffectiveInterestRatesMapperModule
    effectiveInterestRatesMapperModule = EffectiveInterestRatesMapperModule()
    val thirdPartyModule: ThirdPartyModule
    thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule: CrossmintApiModule
    crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule: CryptoConfigModule
    cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule: CryptoWalletApiModule
    cryptoWalletApiModule = CryptoWalletApiModule(0)
    // Arguments are positional and must follow the implementation constructor's parameter order;
    // the modules go in the order they were built above, with the activity last.
    return `DaggerAppInitializerComponent$SelectTermComponent_a660a91dImpl`(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, effectiveInterestRatesMapperModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity)
  }
}
