/*
 * Builds RewardDetailsViewModelImpl through Dagger's Factory interface. The constructor holds
 * providers for the five injected dependencies. Each get() asks every provider for an instance and
 * adds new analytics objects. The companion's create wraps concrete factories as those providers,
 * and newInstance calls the view model constructor.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.engagement.engine.domain.usecases.RedeemRewardUseCase
import co.fentetia.engagement.engine.domain.usecases.RedeemRewardUseCaseImpl_Factory
import co.fentetia.engagement.engine.domain.usecases.RewardDetailsUseCase
import co.fentetia.engagement.engine.domain.usecases.RewardDetailsUseCaseImpl_Factory
import co.fentetia.engagement.engine.presentation.analytics.RedeemRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.RedeemedRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The two analytics classes have no provider here; get() constructs them directly. The reward
 * details dependency is typed as the concrete RewardDetailsUseCaseImpl_Factory, not a general
 * Provider.
 */
class RewardDetailsViewModelImpl_Factory(
    private val navigatorProvider: Provider<out EngagementEngineNavigator>,
    private val errorNavigatorProvider: Provider<out ActionableErrorNavigator>,
    private val redeemRewardUseCaseProvider: Provider<out RedeemRewardUseCase>,
    private val rewardDetailsUseCaseProvider: RewardDetailsUseCaseImpl_Factory,
    private val stringResolverProvider: Provider<out StringResourceResolver>,
) : Factory<RewardDetailsViewModelImpl> {

    /**
     * Every call yields a new view model with its own new RedeemRewardAmplitudeAnalytics and
     * RedeemedRewardAmplitudeAnalytics.
     */
    override fun get(): RewardDetailsViewModelImpl {
        return newInstance(
            navigatorProvider.get(), errorNavigatorProvider.get(), redeemRewardUseCaseProvider.get(), rewardDetailsUseCaseProvider.get(), stringResolverProvider.get(), RedeemRewardAmplitudeAnalytics(), RedeemedRewardAmplitudeAnalytics())
    }

    companion object {
        @JvmStatic
        fun create(
            engagementEngineNavigator: EngagementEngineNavigatorImpl_Factory,
            errorNavigator: Provider<out ActionableErrorNavigator>,
            redeemRewardUseCase: RedeemRewardUseCaseImpl_Factory,
            rewardDetailsUseCase: RewardDetailsUseCaseImpl_Factory,
            stringResourceResolver: StringResourceResolver_Factory,
        ): RewardDetailsViewModelImpl_Factory {
            // Passes its arguments positionally into the five provider fields, so their order must
            // match the constructor.
            return RewardDetailsViewModelImpl_Factory(engagementEngineNavigator, errorNavigator, redeemRewardUseCase, rewardDetailsUseCase, stringResourceResolver)
        }

        @JvmStatic
        fun newInstance(
            navigator: EngagementEngineNavigator,
            errorNavigator: ActionableErrorNavigator,
            redeemRewardUseCase: RedeemRewardUseCase,
            rewardDetailsUseCase: RewardDetailsUseCase,
            stringResolver: StringResourceResolver,
            redeemAnalytics: RedeemRewardAmplitudeAnalytics,
            redeemedAnalytics: RedeemedRewardAmplitudeAnalytics,
        ): RewardDetailsViewModelImpl {
            // Arguments follow the view model's constructor order; any change to that constructor
            // must be mirrored here and in get().
            return RewardDetailsViewModelImpl(navigator, errorNavigator, redeemRewardUseCase, rewardDetailsUseCase, stringResolver, redeemAnalytics, redeemedAnalytics)
        }
    }
}
