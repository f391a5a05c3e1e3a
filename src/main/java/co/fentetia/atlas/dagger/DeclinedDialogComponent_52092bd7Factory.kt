/*
 * Builds a DeclinedDialogComponent for a given fragment manager. Each createComponent call makes
 * fresh instances of seven modules and passes them to the Impl constructor, together with the
 * shared app component and the fragment manager.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Every component this factory builds receives the same appInitializerComponent instance.
 */
internal class `DaggerAppInitializerComponent$DeclinedDialogComponent_52092bd7Factory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : DeclinedDialogComponent.Factory {

    override fun createComponent(fragmentManager: m0): DeclinedDialogComponent {
        // These modules are created anew on each call, so no module instance is shared between two
        // declined-dialog components.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // The argument order has to match the Impl constructor: the app component first, then the
        // seven modules, then fragmentManager last.
        return `DaggerAppInitializerComponent$DeclinedDialogComponent_52092bd7Impl`(
            this.appInitializerComponent, atlasAuthServiceModule, attributionApiModule,
            recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule,
            cryptoWalletApiModule, fragmentManager
        )
    }
}
