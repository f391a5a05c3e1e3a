/*
 * Builds ProfileUpdateEventHandlerImpl for Dagger. Each get() resolves the activity and the help
 * center navigator from providers and asks the navigator factory for a phone number update
 * navigator. Analytics always comes from the analytics factory's shared INSTANCE, so it is not a
 * constructor input here.
 */
package co.fentetia.atlas.home.profiletab.presentation

import android.app.Activity
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl_Factory
import co.fentetia.atlas.home.profiletab.presentation.analytics.UserProfileAmplitudeAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class ProfileUpdateEventHandlerImpl_Factory(
  private val activityProvider: Provider<Activity>,
  private val phoneNumberUpdateNavigatorFactory: PhoneNumberUpdateNavigatorImpl_Factory,
  private val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
) : Factory<ProfileUpdateEventHandlerImpl> {
  /**
   * Each call builds a new handler, and nothing here caches it.
   */
  override fun get() = ProfileUpdateEventHandlerImpl(
    activityProvider.get(),
    phoneNumberUpdateNavigatorFactory.get(),
    helpCenterNavigatorProvider.get(),
    UserProfileAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
  )

  companion object {
    @JvmStatic
    fun newInstance(
      activityProvider: Provider<Activity>,
      phoneNumberUpdateNavigatorFactory: PhoneNumberUpdateNavigatorImpl_Factory,
      helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
    ) = ProfileUpdateEventHandlerImpl_Factory(
      activityProvider,
      phoneNumberUpdateNavigatorFactory,
      helpCenterNavigatorProvider,
    )
  }
}
