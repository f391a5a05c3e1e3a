package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentFactory
import auth.AuthRepository
import co.fentetia.atlas.switchover.notready.data.AtlasAvailabilityStateRepositoryImpl
import co.fentetia.atlas.switchover.notready.presentation.blog.mvp.BaseConfirmDetailsViewModel
import co.fentetia.atlas.switchover.notready.presentation.blog.mvp.BlogFragment
import co.fentetia.atlas.switchover.notready.presentation.checks.AtlasAvailabilityCheckerImpl
import co.fentetia.atlas.switchover.notready.presentation.checks.AvailabilityCheckNotificationsBuilder
import co.fentetia.atlas.switchover.notready.presentation.checks.AvailabilityCheckServiceConnection
import co.fentetia.atlas.switchover.notready.presentation.checks.TerminationNotificationDisplayer
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressFragment
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModelImpl
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyActivity
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModel
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyViewModelImpl
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnDataConfigFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesLearnConfigFactory
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.utilities.TimeFormatter
import di.AtlasNotReadyComponent
import injection.BlogInjector
import javax.inject.Provider

/**
 * The "not ready" screen's child of the app component, in Dagger's form: the screen's, the update
 * dialog's and the blog page's view models over the one availability checker, and the app's
 * availability repository over the old-stack account check.
 */
internal class AtlasNotReadyComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: AtlasNotReadyActivity,
    private val signInCredentials: SignInCredentials,
) : AtlasNotReadyComponent, BlogInjector.Component {

    private val checker by lazy {
        val context = app.provideContextProvider.get()
        AtlasAvailabilityCheckerImpl.getInstance(context, AvailabilityCheckServiceConnection(
            TerminationNotificationDisplayer(AvailabilityCheckNotificationsBuilder(context), context)))
    }

    private val factory by lazy {
        TalaViewModelFactory(mapOf(
            AtlasNotReadyViewModel::class.java to Provider {
                AtlasNotReadyViewModelImpl(signInCredentials, checker, SwitchoverPromptNavigator(activity.supportFragmentManager),
                    GetReferralLinkInfoUseCase(app.provideSharedPreferencesProvider.get()))
            },
            UpdateInProgressViewModel::class.java to Provider { UpdateInProgressViewModelImpl(checker) },
            BaseConfirmDetailsViewModel::class.java to Provider {
                BaseConfirmDetailsViewModel(LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory(LearnConfigModule_ProvideLearnDataConfigFactory(
                    GlobalConfigModule_ProvidesLearnConfigFactory(app.provideGlobalConfigProvider))).get())
            },
        ))
    }

    override fun inject(activity: AtlasNotReadyActivity) {
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), LogoutPerformerImpl(activity)),
        )
        activity.factory = factory
        activity.fragmentFactory = FragmentFactory()
    }

    override fun inject(fragment: UpdateInProgressFragment) {
        fragment.factory = factory
        fragment.timeFormatter = TimeFormatter()
    }

    override fun inject(fragment: BlogFragment) {
        fragment.factory = factory
    }

    companion object {
        /** The availability repository that the check service reads, over the old-stack account check. */
        fun availabilityRepository(app: DaggerAppInitializerComponent.AppInitializerComponentImpl) =
            AtlasAvailabilityStateRepositoryImpl(AuthRepository(app.servicesGeneratorProvider.get().createAuthService(AuthRepository.Api::class.java)))
    }
}
