package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.core.loans.analytics.LoanApprovedAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.offer.approval.presentation.dagger.LoanApprovedComponent
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedActivity
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedViewModel
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedViewModelImpl
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.data.LoanOfferNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * The loan-approved screen's child of the app component, built by
 * [LoanApprovedComponent_af3fd4adFactory]: the screen's view model over the offer flow's repository
 * (loans service of [atlas]) and the offer navigator from the activity, and the error navigator over
 * the bound fragment manager. The auth, attribution, recaptcha, third-party and crypto modules feed
 * only the sign-in view models that Dagger shares into the activity scope; this screen asks for none
 * of them.
 */
internal class LoanApprovedComponent_af3fd4adImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val atlas: LoanDataModuleAtlas,
    @Suppress("UNUSED_PARAMETER") atlasAuthServiceModule: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: LoanApprovedActivity,
    private val fragmentManager: FragmentManager,
    @Suppress("UNUSED_PARAMETER") hostActivity: LoanApprovedActivity,
) : LoanApprovedComponent {

    override fun inject(activity: LoanApprovedActivity) {
        activity.factory = TalaViewModelFactory(mapOf(LoanApprovedViewModel::class.java to javax.inject.Provider {
            LoanApprovedViewModelImpl(
                LoanOfferFlowRepoImpl(LoansDataSourceAtlas_Factory.create(
                    LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(atlas, app.servicesGeneratorProvider),
                    LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
                ).get()),
                LoanOfferNavigatorImpl(this.activity),
                LoanApprovedAmplitudeAnalyticsImpl(),
                app.brazeUserTrackerFactory.get(),
            )
        }))
        activity.actionableErrorNavigator = ActionableErrorNavigatorImpl(fragmentManager, this.activity, LogoutPerformerImpl(this.activity))
    }
}
