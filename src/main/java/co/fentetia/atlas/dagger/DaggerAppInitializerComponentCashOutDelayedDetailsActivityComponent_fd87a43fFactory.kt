/*
 * Creates the component for the delayed cash-out details activity. Every create call makes new
 * instances of the seven modules and passes them, together with the shared app component and host,
 * to the Impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashOutDelayedDetailsActivityComponent_fd87a43fFactory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashOutDelayedDetailsActivityComponent.Factory {
    /**
     * host, activity and lifecycleOwner are all typed as CashOutDelayedDetailsActivity, so a
     * caller can pass the same activity for each.
     */
    override fun create(activity: CashOutDelayedDetailsActivity, host: CashOutDelayedDetailsActivity, fragmentManager: FragmentManager, lifecycleOwner: CashOutDelayedDetailsActivity): CashOutDelayedDetailsActivityComponent {
        // Fresh modules on each call mean two components created here share no module instances,
        // only appInitializerComponent.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // Argument order follows the Impl constructor: the app component, then the modules, then
        // host.
        return DaggerAppInitializerComponentCashOutDelayedDetailsActivityComponent_fd87a43fImpl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, host)
    }
}
