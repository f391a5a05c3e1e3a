/*
 * Exposes the optional locale tracker UI config, read on each get() from the HomeUiConfig that the
 * home UI config factory yields.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeLocaleTrackerUiConfig
import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import ns.d_2

public class HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory(`module`:
    HomeConfigModule, public val homeUiConfigFactory: HomeConfigModule_ProvidesHomeUiConfigFactory) :
    d_2<HomeLocaleTrackerUiConfig?> {
  public override fun `get`(): HomeLocaleTrackerUiConfig? {
    val result = providesHomeLocaleTrackerUiConfig(homeUiConfigFactory.get())
    return result
  }

  public companion object {
    /**
     * Returns homeLocaleTrackerUiConfig directly with no b_2.m call, so a null value reaches the
     * caller.
     */
    @JvmStatic
    public fun providesHomeLocaleTrackerUiConfig(homeUiConfig:
        HomeUiConfig): HomeLocaleTrackerUiConfig? =
        homeUiConfig.homeLocaleTrackerUiConfig
  }
}
