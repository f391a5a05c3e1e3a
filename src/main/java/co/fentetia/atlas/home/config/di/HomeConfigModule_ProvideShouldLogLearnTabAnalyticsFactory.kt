/*
 * Provides the learn-tab analytics flag. Each get asks the HomeUiConfig provider again and reads
 * shouldLogLearnTabAnalytics from it, without caching.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import injection.Factory
import injection.Provider

class HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory(
  module: HomeConfigModule,
  homeUiConfigProvider: HomeConfigModule_ProvidesHomeUiConfigFactory,
) : Factory<Boolean> {
  @JvmField
  val homeUiConfigProvider: Provider<HomeUiConfig> = homeUiConfigProvider

  public override fun `get`(): Boolean = homeUiConfigProvider.`get`().shouldLogLearnTabAnalytics

  public companion object
}
