/*
 * Dagger factory for EducationViewModelImpl: each get() pulls the navigator, error navigator, use
 * case and Braze tracker from their sources and builds a new view model, while the Amplitude
 * analytics always comes from a shared factory instance rather than an injected one. The out
 * projections let create pass factories typed to subtypes of the navigator and tracker.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.engagement.engine.domain.usecases.RegisterUserUseCaseImpl_Factory
import co.fentetia.engagement.engine.presentation.analytics.EducationEngagementEngineAmplitudeAnalytics_Factory
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class EducationViewModelImpl_Factory(
  private val navigatorProvider: Provider<out EngagementEngineNavigator>,
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
  private val registerUserUseCaseFactory: RegisterUserUseCaseImpl_Factory,
  private val brazeUserTrackerProvider: Provider<out BrazeUserTracker>
) : Factory<EducationViewModelImpl> {
  /**
   * Arguments follow the constructor order; analytics is not a parameter of the factory's
   * constructor, so it cannot be swapped through create.
   */
  override fun get(): EducationViewModelImpl = EducationViewModelImpl(
      navigatorProvider.get(),
      errorNavigatorProvider.get(),
      registerUserUseCaseFactory.get(),
      brazeUserTrackerProvider.get(),
      EducationEngagementEngineAmplitudeAnalytics_Factory.INSTANCE.get()
  )

  companion object {
    // Only stores the four sources; nothing is built until get() is called.
    fun create(
      engagementEngineNavigator: EngagementEngineNavigatorImpl_Factory,
      errorNavigator: Provider<ActionableErrorNavigator>,
      registerUserUseCaseFactory: RegisterUserUseCaseImpl_Factory,
      brazeAnalytics: AppInitializerModule_ProvideBrazeUserTrackerFactory
    ): EducationViewModelImpl_Factory = EducationViewModelImpl_Factory(engagementEngineNavigator,
        errorNavigator, registerUserUseCaseFactory,  brazeAnalytics)
  }
}
