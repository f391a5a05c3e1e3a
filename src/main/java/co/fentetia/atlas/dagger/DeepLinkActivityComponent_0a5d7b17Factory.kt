/*
 * Builds a DeepLinkActivityComponent for one DeepLinkActivity in the same way as the
 * declined-dialog factory. Each create call makes fresh modules and passes them to the Impl
 * constructor, together with the shared app component and the activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.deeplink.DeepLinkActivity
import co.fentetia.atlas.deeplink.dagger.DeepLinkActivityComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$DeepLinkActivityComponent_0a5d7b17Factory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : DeepLinkActivityComponent.Factory {

    override fun create(activity: DeepLinkActivity): DeepLinkActivityComponent {
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        // AttributionApiModule and RecaptchaVerifyServiceModule are built with no argument here,
        // while the three crypto modules below still receive 0 as in the dialog factory.
        val attributionApiModule = AttributionApiModule()
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
        val thirdPartyModule = ThirdPartyModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // The activity goes in the last slot, where the dialog factory passes its fragment
        // manager.
        return `DaggerAppInitializerComponent$DeepLinkActivityComponent_0a5d7b17Impl`(
            this.appInitializerComponent, atlasAuthServiceModule, attributionApiModule,
            recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule, cryptoConfigModule,
            cryptoWalletApiModule, activity
        )
    }
}
