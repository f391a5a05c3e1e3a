package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Every component this factory creates receives this same appInitializerComponent as its first
 * constructor argument.
 */
internal class LpsOfferDetailsComponentFactory(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsOfferDetailsComponent.Factory {
    /**
     * Builds a new LpsOfferDetailsComponentImpl on each call, with fresh module instances, so no
     * module object is shared between calls. host and activity have the same type, so swapping
     * them would still compile; they must stay in this order.
     */
    override fun create(
        host: LpsOfferDetailsActivity,
        activity: LpsOfferDetailsActivity,
    ): LpsOfferDetailsComponent =
        DaggerAppInitializerComponent.LpsOfferDetailsComponentImpl(
            appInitializerComponent,
            AtlasAuthServiceModule(),
            AttributionApiModule(0),
            RecaptchaVerifyServiceModule(0),
            ThirdPartyModule(),
            CrossmintApiModule(0),
            CryptoConfigModule(0),
            CryptoWalletApiModule(0),
            host,
            activity,
        )
}
