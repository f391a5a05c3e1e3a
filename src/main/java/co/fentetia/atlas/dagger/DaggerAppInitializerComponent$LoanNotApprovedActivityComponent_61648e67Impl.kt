package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansNotApprovedConfigFactory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivityComponent
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedModule_Companion_ScreenModelFactoryFactory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedViewModel
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedViewModelImpl_Factory
import co.fentetia.atlas.loans.notapproved.ScreenModelFactoryImpl_Factory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory
import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.InstanceFactory

/**
 * The loan-not-approved screen's child of the app component, built by
 * [`DaggerAppInitializerComponent$LoanNotApprovedActivityComponent_61648e67Factory`]: the screen's
 * view model over the screen models of the global loans config, the Braze tracker and the logout
 * performer. The auth, attribution, recaptcha, third-party and crypto modules feed only the sign-in
 * view models that Dagger shares into the activity scope; this screen asks for none of them.
 */
internal class `DaggerAppInitializerComponent$LoanNotApprovedActivityComponent_61648e67Impl`(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    @Suppress("UNUSED_PARAMETER") authServiceModule: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: LoanNotApprovedActivity,
) : LoanNotApprovedActivityComponent {

    private val uiConfig = LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory(
        LoansConfigModule_ProvideLoansNotApprovedConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)),
    )

    override fun inject(activity: LoanNotApprovedActivity) {
        activity.logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.brazeUserTracker = app.brazeUserTrackerFactory.get()
        activity.factory = TalaViewModelFactory(mapOf(LoanNotApprovedViewModel::class.java to LoanNotApprovedViewModelImpl_Factory(
            app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(this.activity)),
            LoanNotApprovedModule_Companion_ScreenModelFactoryFactory(
                ScreenModelFactoryImpl_Factory(app.provideContextProvider),
                LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory(uiConfig),
            ),
            LoanNotApprovedUiStateMapperImpl_Factory(LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory(uiConfig)),
        )))
    }
}
