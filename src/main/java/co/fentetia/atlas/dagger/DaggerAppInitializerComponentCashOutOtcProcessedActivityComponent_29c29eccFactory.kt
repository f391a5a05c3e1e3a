/*
 * Creates the component for the processed OTC cash-out activity. It builds seven new modules on
 * every create call and passes them, with the shared app component and the activity, to the Impl.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashOutOtcProcessedActivityComponent_29c29eccFactory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashOutOtcProcessedActivityComponent.Factory {
    /**
     * The caller supplies only the activity; all module instances are built here, so the caller
     * cannot substitute its own.
     */
    override fun create(activity: CashOutOtcProcessedActivity): CashOutOtcProcessedActivityComponent {
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // The Impl takes the modules in this exact order followed by the activity; each module has
        // a distinct type, so a mismatch fails at compile time.
        return DaggerAppInitializerComponentCashOutOtcProcessedActivityComponent_29c29eccImpl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity)
    }
}
