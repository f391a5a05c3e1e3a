package co.fentetia.atlas.dagger

import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralActivityLayoutProviderImpl
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralInformationActivity
import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralInformationalViewModel
import co.fentetia.atlas.screens.di.component.InformationalScreenComponent
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.configs.GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory

/**
 * The general informational screen's child of the app component (the first commit lacks its generated code; written
 * as the KYC-rejected screen's is built): its view model over the help center, the layout that the global config
 * picks, and the error navigator over the screen's fragment manager.
 */
internal class InformationalScreenComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : InformationalScreenComponent {

    override fun inject(activity: GeneralInformationActivity) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        activity.logoutPerformer = logoutPerformer
        activity.factory = viewModelFactoryOf(GeneralInformationalViewModel(app.helpCenterNavigator(activity)))
        activity.layoutProvider = GeneralActivityLayoutProviderImpl(
            GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory.provideBaseInformationalScreenConfig(
                app.provideGlobalConfigProvider.get(),
            ).uiConfig.generalActivityLayoutType,
        )
        activity.actionableErrorNavigator = ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer)
    }
}
