/*
 * Creates a new line-agreements component for each LpsLineAgreementsActivity passed to create,
 * combining the component held by this factory with freshly built module instances.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsActivity
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds one component instance and hands that same instance to every component it creates, so
 * those components share it while their modules stay separate.
 */
internal class LpsLineAgreementsComponentFactory(
    @JvmField val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : LpsLineAgreementsComponent.Factory {
    /**
     * Builds all seven modules anew on each call and passes the activity through unchanged.
     */
    override fun create(lpsLineAgreementsActivity: LpsLineAgreementsActivity): LpsLineAgreementsComponent =
        LpsLineAgreementsComponent_0bc63cf1Impl(
            appComponent = appInitializerComponent,
            atlasAuthServiceModule = AtlasAuthServiceModule(),
            attributionApiModule = AttributionApiModule(),
            recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(),
            thirdPartyModule = ThirdPartyModule(),
            crossmintApiModule = CrossmintApiModule(0),
            cryptoConfigModule = CryptoConfigModule(0),
            cryptoWalletApiModule = CryptoWalletApiModule(0),
            activity = lpsLineAgreementsActivity
        )
}
