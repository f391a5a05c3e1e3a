/*
 * Builds the TargetDateSelectionComponent for one TargetDateSelectionActivity. Each create call
 * makes eight new module objects, including the rails data module, and hands them with the parent
 * component and the activity to the implementation's constructor.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionActivity
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds the parent component that every created component is built on.
 */
internal class `DaggerAppInitializerComponent$TargetDateSelectionComponent_a6672b12Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : TargetDateSelectionComponent.Factory {

  override fun create(activity: TargetDateSelectionActivity): TargetDateSelectionComponent {
    val atlasAuthServiceModule: AtlasAuthServiceModule
    atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule: AttributionApiModule
    attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule: ThirdPartyModule
    thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule: CrossmintApiModule
    crossmintApiModule = CrossmintApiModule()
    val cryptoConfigModule: CryptoConfigModule
    cryptoConfigModule = CryptoConfigModule()
    val cryptoWalletApiModule: CryptoWalletApiModule
    cryptoWalletApiModule = CryptoWalletApiModule()
    val railsDataModule: RailsDataModule
    // The rails data module is built last and likewise sits after the three crypto modules in the
    // constructor call below.
    railsDataModule = RailsDataModule()
    // Arguments are positional and must match the implementation's parameter order, with the
    // activity in the final position.
    return `DaggerAppInitializerComponent$TargetDateSelectionComponent_a6672b12Impl`(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, railsDataModule, activity)
  }
}
