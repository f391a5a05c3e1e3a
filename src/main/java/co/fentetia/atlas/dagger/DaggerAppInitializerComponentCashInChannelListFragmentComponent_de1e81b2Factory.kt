/*
 * Creates the component for the cash-in channel list fragment, building the same seven modules as
 * the card payment factory on every call. The resulting Impl receives the shared app component,
 * those modules and the fragment's host, fragment manager, lifecycle owner and money amount format
 * pattern.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashInChannelListFragmentComponent_de1e81b2Factory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashInChannelListFragmentComponent.Factory {
    /**
     * amountPattern is the only screen-specific input here and is forwarded unchanged as the last
     * Impl argument.
     */
    override fun create(host: m0, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, amountPattern: MoneyAmountFormatPattern): CashInChannelListFragmentComponent {
        // A fresh module set per call keeps each fragment component's modules separate, while all
        // of them reuse appInitializerComponent.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        return DaggerAppInitializerComponentCashInChannelListFragmentComponent_de1e81b2Impl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, host, fragmentManager, lifecycleOwner, amountPattern)
    }
}
