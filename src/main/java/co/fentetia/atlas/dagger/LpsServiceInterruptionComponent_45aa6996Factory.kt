/*
 * Builds the component for an LpsServiceInterruptionActivity. Each create call makes fresh module
 * objects and passes them, with the app component captured at construction, to
 * LpsServiceInterruptionComponentImpl, so components from one factory share only that app
 * component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionActivity
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class LpsServiceInterruptionComponent_45aa6996Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsServiceInterruptionComponent.Factory {
  override fun create(lpsServiceInterruptionActivity: LpsServiceInterruptionActivity):
      LpsServiceInterruptionComponent {
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    // These two modules are built with their no-argument constructors here, while the repayment
    // factory passes 0 to the same classes, so both constructor forms must remain available.
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    val appComponent = this.appComponent
    // The arguments follow the Impl's constructor order: the app component, the seven modules as
    // built above, and then the activity. This set has no CashInModule, unlike the repayment
    // component.
    return LpsServiceInterruptionComponentImpl(
        appComponent,
        atlasAuthServiceModule,
        attributionApiModule,
        recaptchaVerifyServiceModule,
        thirdPartyModule,
        crossmintApiModule,
        cryptoConfigModule,
        cryptoWalletApiModule,
        lpsServiceInterruptionActivity
    )
  }
}
