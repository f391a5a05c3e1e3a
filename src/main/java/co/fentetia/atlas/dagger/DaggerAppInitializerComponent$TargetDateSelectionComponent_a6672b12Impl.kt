package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule_ProvideRailsServiceFactory
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource_Factory
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl_Factory
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionActivity
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionViewModelImpl
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.InstanceFactory

/**
 * TargetDateSelectionActivity's child of the app component, in the form its factory creates it (no
 * file held it): the screen's view model over the loan's rails API and the home navigator on the
 * activity. Of the modules the factory hands in, only the rails module has a binding that the screen
 * reads.
 */
internal class `DaggerAppInitializerComponent$TargetDateSelectionComponent_a6672b12Impl`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    railsDataModule: RailsDataModule,
    val activity: TargetDateSelectionActivity,
) : TargetDateSelectionComponent {

    private val targetDateSelectionViewModelImplProvider = TargetDateSelectionViewModelImpl_Factory(
        RailsInteractor_Factory(RailsRepoImpl_Factory(RailsDataSource_Factory(
            RailsDataModule_ProvideRailsServiceFactory(railsDataModule, appInitializerComponent.servicesGeneratorProvider),
        ))),
        HomeNavigatorImpl_Factory(InstanceFactory.create<Activity>(activity)),
    )

    override fun inject(activity: TargetDateSelectionActivity) {
        activity.factory = TalaViewModelFactory(mapOf(TargetDateSelectionViewModelImpl::class.java to javax.inject.Provider {
            targetDateSelectionViewModelImplProvider.get() as TargetDateSelectionViewModelImpl
        }))
    }
}
