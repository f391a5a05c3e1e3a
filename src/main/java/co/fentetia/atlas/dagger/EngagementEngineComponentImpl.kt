package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.network.StethoOkHttpDecorator
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.engagement.engine.data.EngagementEngineDatasource
import co.fentetia.engagement.engine.data.mappers.ActivityTaskListMapper
import co.fentetia.engagement.engine.data.mappers.RedeemRewardMapper
import co.fentetia.engagement.engine.data.mappers.RewardsListMapper
import co.fentetia.engagement.engine.data.mappers.UserStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserWalletMapper
import co.fentetia.engagement.engine.data.network.EngagementEngineApiDelegate
import co.fentetia.engagement.engine.di.EngagementEngineComponent
import co.fentetia.engagement.engine.domain.usecases.RedeemRewardUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.RewardDetailsUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.RewardsListUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.TaskListUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.UserWalletPointsUseCaseImpl
import co.fentetia.engagement.engine.presentation.EngagementEducationActivity
import co.fentetia.engagement.engine.presentation.analytics.MainScreenAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.RedeemRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.RedeemedRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.TaskDetailsAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl
import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatterImpl
import co.fentetia.engagement.engine.presentation.viewmodels.EngagementViewModel
import co.fentetia.engagement.engine.presentation.viewmodels.RewardDetailsViewModel
import co.fentetia.engagement.engine.presentation.viewmodels.RewardDetailsViewModelImpl
import co.fentetia.engagement.engine.presentation.viewmodels.fragments.EngagementViewModelImpl
import co.fentetia.engagement.engine.presentation.views.AboutRewardsActivity
import co.fentetia.engagement.engine.presentation.views.EngagementFragment
import co.fentetia.engagement.engine.presentation.views.RewardDetailsBottomSheet
import co.fentetia.engagement.engine.presentation.views.StatusBenefitsActivity
import co.fentetia.kyc.dagger.KycSelfieCameraComponent
import co.fentetia.utils.images.CoilImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * The engagement engine's component over the app graph: the engine's server through its API delegate and data source,
 * the main screen's and the reward details' view models over them, and the image loader.
 */
internal class EngagementEngineComponentImpl(
    private val app: AppInitializerComponentImpl,
    private val activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
) : EngagementEngineComponent {

    private val viewModelFactory by lazy {
        val strings = StringResourceResolver(activity)
        val formatter = RewardPointsFormatterImpl(strings)
        val repository = EngagementEngineDatasource(
            EngagementEngineApiDelegate(
                EngagementEngineComponentsInitializerModule.provideEngagementEngineConfig(),
                StethoOkHttpDecorator(),
                app.sessionInfoStorageProvider.get(),
                NoOpRequestIdProvider(),
                DisabledDemoModeStatus(),
            ),
            ActivityTaskListMapper(),
            RewardsListMapper(formatter),
            UserWalletMapper(formatter),
            RedeemRewardMapper(),
            UserStatusMapper(),
        )
        val navigator = EngagementEngineNavigatorImpl(activity, WebViewNavigatorImpl(activity))
        val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create(activity as Activity)).get() as LogoutPerformer
        val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, logoutPerformer)
        TalaViewModelFactory(mapOf(
            EngagementViewModel::class.java to Provider {
                EngagementViewModelImpl(
                    navigator, errorNavigator, strings,
                    UserWalletPointsUseCaseImpl(repository), TaskListUseCaseImpl(repository), RewardsListUseCaseImpl(repository),
                    app.provideBrazeUserTrackerProvider.get(), MainScreenAmplitudeAnalytics(), TaskDetailsAmplitudeAnalytics(),
                )
            },
            RewardDetailsViewModel::class.java to Provider {
                RewardDetailsViewModelImpl(
                    navigator, errorNavigator, RedeemRewardUseCaseImpl(repository), RewardDetailsUseCaseImpl(repository), strings,
                    RedeemRewardAmplitudeAnalytics(), RedeemedRewardAmplitudeAnalytics(),
                )
            },
        ))
    }

    override fun inject(engagementFragment: EngagementFragment) {
        engagementFragment.imageLoader = CoilImageLoader(activity)
        engagementFragment.viewModelFactory = viewModelFactory
    }

    override fun inject(rewardDetailsBottomSheet: RewardDetailsBottomSheet) {
        rewardDetailsBottomSheet.factory = viewModelFactory
    }

    /** These screens declare nothing to inject. */
    override fun inject(engagementEducationActivity: EngagementEducationActivity) = Unit

    override fun inject(statusBenefits: StatusBenefitsActivity) = Unit

    override fun inject(aboutRewardsActivity: AboutRewardsActivity) = Unit
}

/**
 * The root's getFactory() serves two children's ParentBindings under one name: the KYC selfie camera's factory, as
 * before, and the engagement engine's.
 */
internal class KycSelfieCameraAndEngagementEngineFactory(private val app: AppInitializerComponentImpl) :
    KycSelfieCameraComponent.Factory by KycSelfieCameraComponent_Factory(app), EngagementEngineComponent.Factory {

    override fun create(context: AppCompatActivity, lifecycleOwner: AppCompatActivity, supportFragmentManager: FragmentManager): EngagementEngineComponent =
        EngagementEngineComponentImpl(app, context, supportFragmentManager)
}
