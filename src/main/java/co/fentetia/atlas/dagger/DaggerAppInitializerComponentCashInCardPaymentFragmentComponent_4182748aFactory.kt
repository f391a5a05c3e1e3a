/*
 * Builds the graph for the cash-in card payment fragment. Each create call makes a fresh set of
 * seven module instances and hands them to the matching Impl, together with the shared app-level
 * component and the fragment's host, fragment manager and lifecycle owner.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.CashInCardPaymentFragmentComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashInCardPaymentFragmentComponent_4182748aFactory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashInCardPaymentFragmentComponent.Factory {
    override fun create(host: m0, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner): CashInCardPaymentFragmentComponent {
        // Modules are new on every create call, so two fragment components never share module
        // instances; only appInitializerComponent is common to them. The Impl constructor takes
        // these positionally, so adding or reordering a module here must match its parameter list.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        return DaggerAppInitializerComponentCashInCardPaymentFragmentComponent_4182748aImpl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, host, fragmentManager, lifecycleOwner)
    }
}
