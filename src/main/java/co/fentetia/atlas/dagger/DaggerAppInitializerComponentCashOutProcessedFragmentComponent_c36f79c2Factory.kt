/*
 * Creates the component for the processed cash-out confirmation fragment. Each create call
 * instantiates the same seven modules as the other cash-out factories and hands them, together
 * with the shared app component and the host, to the Impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedFragment
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashOutProcessedFragmentComponent_c36f79c2Factory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashOutProcessedFragmentComponent.Factory {
    /**
     * lifecycleOwner is typed as m0, the same type as host, rather than as LifecycleOwner as in
     * the cash-in factories.
     */
    override fun create(fragment: CashOutProcessedFragment, host: m0, fragmentManager: FragmentManager, lifecycleOwner: m0): CashOutProcessedFragmentComponent {
        // Modules are never cached on the factory, so repeated create calls produce independent
        // module sets that share only appInitializerComponent.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        return DaggerAppInitializerComponentCashOutProcessedFragmentComponent_c36f79c2Impl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, host)
    }
}
