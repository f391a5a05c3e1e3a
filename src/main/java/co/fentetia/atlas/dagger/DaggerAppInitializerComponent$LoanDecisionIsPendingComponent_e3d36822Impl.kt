package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralActivityLayoutProviderImpl
import co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingViewModel
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingViewModel_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.InstanceFactory

/**
 * The loan-pending screen's child of the app component, built by
 * [`DaggerAppInitializerComponent$LoanDecisionIsPendingComponent_e3d36822Factory`]: the screen's
 * view model over the current loan (loans service of [atlas]), the layout that the global config
 * picks, and the error navigator over the bound fragment manager. The auth, attribution, recaptcha,
 * third-party and crypto modules feed only the sign-in view models that Dagger shares into the
 * activity scope; this screen asks for none of them.
 */
internal class `DaggerAppInitializerComponent$LoanDecisionIsPendingComponent_e3d36822Impl`(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val atlas: LoanDataModuleAtlas,
    @Suppress("UNUSED_PARAMETER") module: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: LoanDecisionIsPendingActivity,
    private val fragmentManager: FragmentManager,
    @Suppress("UNUSED_PARAMETER") activityInstance: LoanDecisionIsPendingActivity,
) : LoanDecisionIsPendingComponent {

    private val loanFlowInteractorFactory
        get() = LoanFlowInteractorAtlas_Factory(
            LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(atlas, app.servicesGeneratorProvider),
                LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
            )),
            ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
        )

    override fun inject(loanIsPendingActivity: LoanDecisionIsPendingActivity) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        loanIsPendingActivity.logoutPerformer = logoutPerformer
        loanIsPendingActivity.factory = TalaViewModelFactory(mapOf(LoanDecisionIsPendingViewModel::class.java to LoanDecisionIsPendingViewModel_Factory(
            app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(activity)),
            loanFlowInteractorFactory,
            LoanDecisionPendingBrazeAnalyticsImpl_Factory(app.brazeUserTrackerImplProvider),
        )))
        // The layout type is read from the UI part of the global informational screen config.
        loanIsPendingActivity.layoutProvider = GeneralActivityLayoutProviderImpl(
            GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory.provideBaseInformationalScreenConfig(
                app.provideGlobalConfigProvider.get(),
            ).uiConfig.generalActivityLayoutType,
        )
        loanIsPendingActivity.actionableErrorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, logoutPerformer)
    }
}
