package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory
import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentComponent
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanDocumentViewModel
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanDocumentViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.dss.download.DocumentsDownloaderImpl_Factory

/**
 * The loan document screen's child of the app component, built by
 * [`DaggerAppInitializerComponent$ViewLoanDocumentComponent_7c1b4674Factory`]: the screen's view model over the
 * document downloader (into the app's cache directory, with the session's id, from the data handler's host) and the
 * logout performer that the session tracking reads. The auth, attribution, recaptcha, third-party and crypto modules
 * feed only the sign-in view models that Dagger shares into the activity scope; this screen asks for none of them.
 */
internal class `DaggerAppInitializerComponent$ViewLoanDocumentComponent_7c1b4674Impl`(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    @Suppress("UNUSED_PARAMETER") module: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: ViewLoanAgreementActivity,
) : ViewLoanDocumentComponent {

    private val urlProvider = DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(app.provideContextProvider))

    private val viewLoanDocumentViewModelProvider = ViewLoanDocumentViewModelImpl_Factory(
        ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory(app.provideContextProvider),
        urlProvider,
        DocumentsDownloaderImpl_Factory.create(app.provideContextProvider, app.sessionInfoStorageProvider, urlProvider, AppOkHttpDecorator_Factory.getInstance()),
        app.sessionInfoStorageProvider,
    )

    override fun inject(activity: ViewLoanAgreementActivity) {
        activity.logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.factory = TalaViewModelFactory(mapOf(ViewLoanDocumentViewModel::class.java to javax.inject.Provider { viewLoanDocumentViewModelProvider.get() }))
    }
}
