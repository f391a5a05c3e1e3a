package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.offer.common.data.LoanOfferNavigatorImpl
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule
import co.fentetia.atlas.loans.offer.loanterms.presentation.dagger.SelectTermComponent
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.LoanOfferUiStateMapperImpl
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermViewModel
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermViewModelImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * The loan term choice's child of the app component, built by
 * [`DaggerAppInitializerComponent$SelectTermComponent_a660a91dFactory`]: the screen's view model over the offer
 * navigator from the activity, and the term rows' mapper over the market's loan offer config. The auth,
 * attribution, recaptcha, third-party and crypto modules feed only the sign-in view models that Dagger shares into
 * the activity scope; this screen asks for none of them.
 */
internal class `DaggerAppInitializerComponent$SelectTermComponent_a660a91dImpl`(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    @Suppress("UNUSED_PARAMETER") atlasAuthServiceModule: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") effectiveInterestRatesMapperModule: EffectiveInterestRatesMapperModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: SelectTermActivity,
) : SelectTermComponent {

    override fun inject(activity: SelectTermActivity) {
        activity.factory = TalaViewModelFactory(mapOf(SelectTermViewModel::class.java to javax.inject.Provider {
            SelectTermViewModelImpl(LoanOfferNavigatorImpl(this.activity))
        }))
        activity.loanOfferUiStateMapper = LoanOfferUiStateMapperImpl(
            LoansConfigModule_ProvideLoanOfferUiConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
                .get().uiConfig.loanTermItemUiConfig,
        )
    }
}
