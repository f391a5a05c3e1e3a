/*
 * Builds StatusBenefitsViewModelImpl by calling each held provider's get() in the view model's
 * constructor order. The analytics argument is not injected; it comes from
 * TalaStatusAmplitudeAnalytics_Factory.get() on every call. create takes concrete factory types
 * and passes them on where Provider parameters are expected, so those factories must themselves be
 * providers of the matching interfaces.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsFirstTimeUseCase
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsFirstTimeUseCaseImpl_Factory
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsUseCase
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsUseCaseImpl_Factory
import co.fentetia.engagement.engine.domain.usecases.UserDiamondWelcomeStatusUseCase
import co.fentetia.engagement.engine.domain.usecases.UserDiamondWelcomeStatusUseCaseImpl_Factory
import co.fentetia.engagement.engine.presentation.analytics.TalaStatusAmplitudeAnalytics_Factory
import co.fentetia.engagement.engine.presentation.navigation.DiamondStatusBenefitsNavigatorImpl_Factory
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The fields match the view model's constructor minus analytics. benefitsNavigatorProvider is held
 * as the concrete factory type, not as a Provider.
 */
class StatusBenefitsViewModelImpl_Factory(
    private val engagementNavigatorProvider: Provider<out EngagementEngineNavigator>,
    private val statusBenefitsUseCaseProvider: Provider<out StatusBenefitsUseCase>,
    private val firstTimeUseCaseProvider: Provider<out StatusBenefitsFirstTimeUseCase>,
    private val welcomeStatusUseCase: Provider<out UserDiamondWelcomeStatusUseCase>,
    private val errorNavigatorProvider: Provider<out ActionableErrorNavigator>,
    private val benefitsNavigatorProvider: DiamondStatusBenefitsNavigatorImpl_Factory,
    private val brazeTrackerProvider: Provider<out BrazeUserTracker>
) : Factory<StatusBenefitsViewModelImpl> {

    /**
     * Every call builds a new view model and calls get() on each provider again. Whether the
     * collaborators are shared or fresh depends on those providers.
     */
    override fun get() = StatusBenefitsViewModelImpl(
        engagementNavigatorProvider.get(),
        statusBenefitsUseCaseProvider.get(),
        firstTimeUseCaseProvider.get(),
        welcomeStatusUseCase.get(),
        errorNavigatorProvider.get(),
        benefitsNavigatorProvider.get(),
        brazeTrackerProvider.get(),
        TalaStatusAmplitudeAnalytics_Factory.get()
    )

    companion object {
        // @JvmStatic exposes create as a static method on the class for Java callers, in addition
        // to the companion accessor.
        @JvmStatic
        fun create(
            engagementEngineNavigator: EngagementEngineNavigatorImpl_Factory,
            statusBenefitsUseCase: StatusBenefitsUseCaseImpl_Factory,
            statusBenefitsFirstTimeUseCase: StatusBenefitsFirstTimeUseCaseImpl_Factory,
            welcomeStatusUseCase: UserDiamondWelcomeStatusUseCaseImpl_Factory,
            errorNavigator: Provider<out ActionableErrorNavigator>,
            benefitsNavigatorFactory: DiamondStatusBenefitsNavigatorImpl_Factory,
            brazeAnalytics: AppInitializerModule_ProvideBrazeUserTrackerFactory
        ) = StatusBenefitsViewModelImpl_Factory(
            engagementEngineNavigator,
            statusBenefitsUseCase,
            statusBenefitsFirstTimeUseCase,
            welcomeStatusUseCase,
            errorNavigator,
            benefitsNavigatorFactory,
            brazeAnalytics
        )
    }
}
