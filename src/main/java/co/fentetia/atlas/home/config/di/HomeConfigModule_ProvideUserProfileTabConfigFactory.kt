/*
 * Provides the user profile tab config. Each get fetches a HomeUiConfig from the injected provider
 * and returns its userProfileTabConfig, so nothing is cached here.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig
import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import injection.Factory
import injection.Provider

class HomeConfigModule_ProvideUserProfileTabConfigFactory(
  module: HomeConfigModule,
  homeUiConfigProvider: Provider<HomeUiConfig>,
) : Factory<ProfileTabUiConfig> {
  @JvmField
  val homeUiConfigProvider: Provider<HomeUiConfig> = homeUiConfigProvider

  public override fun `get`(): ProfileTabUiConfig = homeUiConfigProvider.`get`().userProfileTabConfig

  public companion object
}
