package co.fentetia.atlas.dagger

import co.fentetia.atlas.forceupdate.mvvm.ForceUpdateScreenActivity
import co.fentetia.atlas.forceupdate.mvvm.ForceUpdateViewModel
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralActivityLayoutProviderImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory
import dagger.internal.InstanceFactory
import di.ForceUpdateComponent
import javax.inject.Provider

/**
 * The force update screen's child of the app component, in Dagger's form: the screen's view model
 * over the help center, the layout that the global config picks, and the error navigator over the
 * activity's fragment manager.
 */
internal class ForceUpdateComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: ForceUpdateScreenActivity,
) : ForceUpdateComponent {

    class Factory(private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl) : ForceUpdateComponent.Factory {
        override fun create(activity: ForceUpdateScreenActivity): ForceUpdateComponent = ForceUpdateComponentImpl(app, activity)
    }

    override fun inject(activity: ForceUpdateScreenActivity) {
        val logoutPerformer = LogoutPerformerImpl(this.activity)
        activity.logoutPerformer = logoutPerformer
        val helpCenterNavigator = app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(this.activity))
        activity.factory = TalaViewModelFactory(mapOf(ForceUpdateViewModel::class.java to Provider { ForceUpdateViewModel(helpCenterNavigator.get()) }))
        activity.layoutProvider = GeneralActivityLayoutProviderImpl(
            GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory.provideBaseInformationalScreenConfig(
                app.provideGlobalConfigProvider.get(),
            ).uiConfig.generalActivityLayoutType,
        )
        activity.actionableErrorNavigator = ActionableErrorNavigatorImpl(activity.supportFragmentManager, this.activity, logoutPerformer)
    }
}
