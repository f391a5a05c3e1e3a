package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.datetime.TodayProviderModule
import co.fentetia.datetime.TodayProviderModule_ProvideTodayAsCalendarFactory
import co.fentetia.datetime.TodayProviderModule_ProvideTodayFactory
import co.fentetia.ptp.analytics.CreatePtpBrazeAnalyticsImpl_Factory
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLoggerImpl_Factory
import co.fentetia.ptp.config.di.CreatePtpConfigModule
import co.fentetia.ptp.config.di.CreatePtpConfigModule_ProvideCreatePtpUiConfigFactory
import co.fentetia.ptp.config.di.CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.di.AdjustmentsUiMapperModule
import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import co.fentetia.ptp.di.PtpCreationComponent
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCaseImpl_Factory
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.ptp.presentation.fragments.CalendarPickFragment
import co.fentetia.ptp.presentation.fragments.ConfirmedInfoFragment
import co.fentetia.ptp.presentation.fragments.InfoFragment
import co.fentetia.ptp.presentation.fragments.PtpCalendarFragment
import co.fentetia.ptp.presentation.fragments.ReviewFragment
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.ConfirmationUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModel
import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModel
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModelImpl_Factory
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModel
import co.fentetia.ptp.presentation.viewmodels.ReviewViewModelImpl_Factory
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * The promise-to-pay flow's child of the app component (written in the form of the other screens' components, with
 * just what CreatePtpActivity and its five fragments take): the PTP API's schedule source, the flow's six view models
 * and the navigator over the activity's fragment manager.
 */
internal class PtpCreationComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
) : PtpCreationComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : PtpCreationComponent.Factory {
        override fun create(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, activity: Activity): PtpCreationComponent =
            PtpCreationComponentImpl(app, fragmentManager, lifecycleOwner, activity)
    }

    private val activityProvider = InstanceFactory.create(activity)
    private val stringProvider = StringProviderImpl_Factory(app.provideContextProvider)
    private val todayModule = TodayProviderModule()
    private val shouldShowAgnosticExperience = CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory(
        CreatePtpConfigModule(), CreatePtpConfigModule_ProvideCreatePtpUiConfigFactory()
    )

    private val ptpNetworkDataSourceProvider = PtpNetworkDataSource_Factory.create(
        PtpApiDelegate_Factory.create(
            PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(),
            app.ptpApiClientProvider,
        ),
        PtpStatusMapper_Factory.create(),
        PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(app.adjustmentConfigProvider)),
    )

    private val errorNavigatorProvider = Provider<ActionableErrorNavigator> {
        ActionableErrorNavigatorImpl(fragmentManager, lifecycleOwner, LogoutPerformerImpl(activity))
    }

    private val adjustmentsUiMapperProvider = AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory(
        AdjustmentsUiMapperModule(), AdjustmentsToDetailsUiStateMapperImpl_Factory(stringProvider), shouldShowAgnosticExperience,
    )

    private val uxCamLoggerProvider = CreatePtpUxCamEventLoggerImpl_Factory(
        RealUxCamSessionController_Factory(
            app.uxCamProvider, app.uxCamModeRepoProvider,
            ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(app.provideApplicationContextProvider),
        )
    )

    private val viewModelFactory = TalaViewModelFactory(
        mapOf(
            PtpNavigationViewModel::class.java to PtpNavigationViewModelImpl_Factory(uxCamLoggerProvider),
            PtpIntroViewModel::class.java to PtpIntroViewModelImpl_Factory(
                ptpNetworkDataSourceProvider, errorNavigatorProvider,
                PtpInfoUiStateMapperImpl_Factory(TodayProviderModule_ProvideTodayAsCalendarFactory(todayModule)),
            ),
            CalendarPickViewModel::class.java to CalendarPickViewModelImpl_Factory(stringProvider, adjustmentsUiMapperProvider),
            PtpCalendarViewModel::class.java to PtpCalendarViewModelImpl_Factory(
                PtpCalendarUiStateMapperImpl_Factory(stringProvider), adjustmentsUiMapperProvider,
                GetPtpActiveDaysUseCaseImpl_Factory(
                    TodayProviderModule_ProvideTodayFactory(todayModule), TodayProviderModule_ProvideTodayAsCalendarFactory(todayModule)
                ),
            ),
            ConfirmationViewModel::class.java to ConfirmationViewModelImpl_Factory(
                stringProvider, CalendarNavigatorImpl_Factory(activityProvider),
                ConfirmationUiStateMapperImpl_Factory(adjustmentsUiMapperProvider), uxCamLoggerProvider,
            ),
            ReviewViewModel::class.java to ReviewViewModelImpl_Factory(
                ptpNetworkDataSourceProvider, CreatePtpBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider),
                adjustmentsUiMapperProvider, errorNavigatorProvider,
            ),
        )
    )

    /** A navigator a screen, each over the activity and fragment manager that this component was made with. */
    private fun navigator() = PtpNavigatorImpl(activity, fragmentManager, HomeNavigatorImpl(activity), shouldShowAgnosticExperience.get())

    override fun inject(fragment: InfoFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.ptpNavigator = navigator()
    }

    override fun inject(fragment: CalendarPickFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.ptpNavigator = navigator()
    }

    override fun inject(fragment: PtpCalendarFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.ptpNavigator = navigator()
    }

    override fun inject(fragment: ReviewFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.ptpNavigator = navigator()
    }

    override fun inject(fragment: ConfirmedInfoFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.ptpNavigator = navigator()
    }

    override fun injectCreatePtpActivity(activity: CreatePtpActivity) {
        activity.viewModelFactory = viewModelFactory
        activity.ptpNavigator = navigator()
    }
}
