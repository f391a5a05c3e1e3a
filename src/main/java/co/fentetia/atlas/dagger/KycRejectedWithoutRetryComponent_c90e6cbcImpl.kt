package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralActivityLayoutProviderImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.talakyc.presentation.rejected.dagger.KycRejectedWithoutRetryComponent
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryActivity
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryViewModel
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryViewModel_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.InstanceFactory

/**
 * The KYC-rejected-without-retry screen's child of the app component, built by
 * [KycRejectedWithoutRetryComponent_c90e6cbcFactory]: the screen's view model over the help
 * center, the layout that the global config picks, and the error navigator over the bound fragment
 * manager. The auth, attribution, recaptcha, third-party and crypto modules feed only the sign-in
 * view models that Dagger shares into the activity scope; this screen asks for none of them.
 */
internal class KycRejectedWithoutRetryComponent_c90e6cbcImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    @Suppress("UNUSED_PARAMETER") atlasAuthServiceModule: AtlasAuthServiceModule,
    @Suppress("UNUSED_PARAMETER") attributionApiModule: AttributionApiModule,
    @Suppress("UNUSED_PARAMETER") recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @Suppress("UNUSED_PARAMETER") thirdPartyModule: ThirdPartyModule,
    @Suppress("UNUSED_PARAMETER") crossmintApiModule: CrossmintApiModule,
    @Suppress("UNUSED_PARAMETER") cryptoConfigModule: CryptoConfigModule,
    @Suppress("UNUSED_PARAMETER") cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: KycRejectedWithoutRetryActivity,
    private val fragmentManager: FragmentManager,
    @Suppress("UNUSED_PARAMETER") owner: KycRejectedWithoutRetryActivity,
) : KycRejectedWithoutRetryComponent {

    override fun inject(activity: KycRejectedWithoutRetryActivity) {
        val logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.logoutPerformer = logoutPerformer
        val viewModelFactory = KycRejectedWithoutRetryViewModel_Factory(
            app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(this.activity)),
        )
        activity.factory = TalaViewModelFactory(mapOf(KycRejectedWithoutRetryViewModel::class.java to viewModelFactory))
        // The layout type is read from the UI part of the global informational screen config.
        activity.layoutProvider = GeneralActivityLayoutProviderImpl(
            GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory.provideBaseInformationalScreenConfig(
                app.provideGlobalConfigProvider.get(),
            ).uiConfig.generalActivityLayoutType,
        )
        activity.actionableErrorNavigator = ActionableErrorNavigatorImpl(fragmentManager, this.activity, logoutPerformer)
    }
}
