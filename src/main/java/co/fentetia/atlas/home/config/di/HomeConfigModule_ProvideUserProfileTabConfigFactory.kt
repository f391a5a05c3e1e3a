package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import injection.Factory
import injection.Provider

class HomeConfigModule_ProvideUserProfileTabConfigFactory(
  module: HomeConfigModule,
  homeUiConfigProvider: Provider<HomeUiConfig>,
) : Factory<Any> {
  @JvmField
  val homeUiConfigProvider: Provider<HomeUiConfig> = homeUiConfigProvider

  /**
   * Typed as Any, so callers must cast to the config's real type.
   */
  public override fun `get`(): Any = homeUiConfigProvider.`get`().userProfileTabConfig

  public companion object
}
