package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.loans.analytics.LoanInformationAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics.PayOnTimeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationUiStateMapper
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModel
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModelImpl
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.EffectiveInterestRatesMapperImpl
import co.fentetia.atlas.loans.offer.presentation.config.LoanInformationUiConfig
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * The loan information screen's child of the app component, built by
 * [`DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Factory`]: the screen's view model over
 * the offer flow's repository (loans service of [atlas]) for the acceptance, home's navigator, the promotions of the
 * loans core config and the pop-up's analytics; the fee rows' mapper over the market's loan information config, and
 * the error navigator over the bound fragment manager. The auth, attribution, recaptcha, third-party and crypto
 * modules feed only the sign-in view models that Dagger shares into the activity scope; this screen asks for none
 * of them.
 */
internal class `DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Impl`(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val atlas: LoanDataModuleAtlas,
    @Suppress("UNUSED_PARAMETER") atlasAuthServiceModule: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") effectiveInterestRatesMapperModule: EffectiveInterestRatesMapperModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: LoanInformationActivity,
    private val fragmentManager: FragmentManager,
    @Suppress("UNUSED_PARAMETER") host: LoanInformationActivity,
) : LoanInformationActivityComponent {

    private val loansConfig get() = GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)

    override fun inject(activity: LoanInformationActivity) {
        activity.factory = TalaViewModelFactory(mapOf(LoanInformationViewModel::class.java to javax.inject.Provider {
            LoanInformationViewModelImpl(
                AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(LoansDataSourceAtlas_Factory.create(
                    LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(atlas, app.servicesGeneratorProvider),
                    LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
                ).get())),
                HomeNavigatorImpl(this.activity),
                LoanInformationAmplitudeAnalyticsImpl(),
                app.brazeUserTrackerFactory.get(),
                PayOnTimeAnalyticsImpl_Factory.instance.get(),
                PromotionsUseCaseImpl_Factory(
                    PromotionsDataSource_Factory(
                        { app.servicesGeneratorProvider.get().createService(PromotionsApi::class.java) }, app.securitySettingsImplProvider.widen(),
                    ),
                    LoansCoreConfigModule_ProvideLoansCoreConfigFactory(LoansConfigModule_ProvideLoansCoreConfigFactory(loansConfig)),
                ).get(),
            )
        }))
        activity.actionableErrorNavigator = ActionableErrorNavigatorImpl(fragmentManager, this.activity, LogoutPerformerImpl(this.activity))
        activity.loanInformationUiStateMapper = LoanInformationUiStateMapper(
            LoansConfigModule_ProvideLoanOfferUiConfigFactory(loansConfig).get().uiConfig.loanInformationUiConfig as LoanInformationUiConfig.Implemented,
        )
        activity.interestRatesMapper = EffectiveInterestRatesMapperImpl()
    }
}
