/*
 * Builds a PtpNavigatorImpl from four injected sources. Each get call reads the Activity, the o0
 * value, a HomeNavigatorImpl from its factory and the Boolean flag, then hands them to newInstance
 * in that order. newInstance does the construction on its own, so code that already holds the four
 * values can skip the providers. Every call yields a new PtpNavigatorImpl.
 */
package co.fentetia.ptp.presentation.navigation

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.o0

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.ptp.config.di.CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory

import dagger.internal.d
import dagger.internal.e
import dagger.internal.i

@StabilityInferred(parameters = 0)
class PtpNavigatorImpl_Factory(
    activityProvider: e<Activity>,
    fragmentManagerProvider: e<o0>,
    homeNavigatorFactoryProvider: HomeNavigatorImpl_Factory,
    shouldShowAgnosticExperienceProvider: CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory
) : d<PtpNavigatorImpl> {
  private val activityProvider: i<Activity> = activityProvider

  private val fragmentManagerProvider: i<o0> = fragmentManagerProvider

  private val homeNavigatorFactoryProvider: HomeNavigatorImpl_Factory = homeNavigatorFactoryProvider

  private val shouldShowAgnosticExperienceProvider: i<Boolean> = shouldShowAgnosticExperienceProvider

  /**
   * Values are fetched when get runs, not when the factory is built, so each navigator receives
   * whatever the providers return at that moment.
   */
  override fun get(): PtpNavigatorImpl =
      newInstance(activityProvider.get(), fragmentManagerProvider.get(), homeNavigatorFactoryProvider.get(), shouldShowAgnosticExperienceProvider.get())

  companion object {
    // Argument order must match the PtpNavigatorImpl constructor: activity, o0, home navigator,
    // then the flag.
    @JvmStatic
    fun newInstance(activity: Activity, fragmentManager: o0,
        homeNavigatorFactory: HomeNavigatorImpl, shouldShowAgnosticExperience: Boolean): PtpNavigatorImpl =
        PtpNavigatorImpl(activity, fragmentManager, homeNavigatorFactory, shouldShowAgnosticExperience)
  }
}
