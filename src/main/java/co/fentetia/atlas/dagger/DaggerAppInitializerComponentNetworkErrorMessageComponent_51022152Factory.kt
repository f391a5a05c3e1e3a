/*
 * Gives the network error message screen its own component: the app-level component is held here,
 * and each call to create builds a fresh implementation from that parent plus a new instance of
 * every auth, third-party and crypto module it needs.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentNetworkErrorMessageComponent_51022152Factory(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : NetworkErrorMessageComponent.Factory {
    /**
     * The activity argument is not passed on, so the component gets nothing from the activity
     * itself; the three crypto modules each take 0 in their constructor and all other modules take
     * no arguments.
     */
    override fun create(activity: NetworkErrorMessageActivity): NetworkErrorMessageComponent =
        `DaggerAppInitializerComponent$NetworkErrorMessageComponent_51022152Impl`(appComponent,
            AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
            ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0),
            CryptoWalletApiModule(0))
}
