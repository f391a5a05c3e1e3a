/*
 * Dagger factory producing a fresh AboutRewardsViewModelImpl per get() call, resolving the
 * navigator from its provider on each call.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.common.core.navigation.EngagementEngineNavigator

import dagger.internal.Factory
import dagger.internal.Provider

class AboutRewardsViewModelImpl_Factory(private val navigatorProvider: Provider<EngagementEngineNavigator>) :
  Factory<AboutRewardsViewModelImpl> {
  override fun get(): AboutRewardsViewModelImpl = AboutRewardsViewModelImpl(navigatorProvider.get())

  companion object
}
