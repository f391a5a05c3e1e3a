/*
 * Extracts the HomeUiConfig from the HomeConfig; the other UI config factories in this package
 * take this factory as their source, so its get() starts each of their reads.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.config.HomeConfig
import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class HomeConfigModule_ProvidesHomeUiConfigFactory(public val `module`: HomeConfigModule,
    public val homeConfigProvider: i_2<HomeConfig>) : d_2<HomeUiConfig> {
  public override fun `get`(): HomeUiConfig {
    // A HomeConfig is fetched on every call, so each read reflects whatever the HomeConfig
    // provider gives at that moment.
    val result = providesHomeUiConfig(module, homeConfigProvider.get())
    return result
  }

  public companion object {
    @JvmStatic
    public fun create(
      `module`: HomeConfigModule,
      config: i_2<HomeConfig>,
    ): HomeConfigModule_ProvidesHomeUiConfigFactory =
        HomeConfigModule_ProvidesHomeUiConfigFactory(module, config)

    @JvmStatic
    public fun providesHomeUiConfig(`module`: HomeConfigModule, homeConfig: HomeConfig):
        HomeUiConfig {
      val homeUiConfig = homeConfig.homeUiConfig
      b_2.m(homeUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return homeUiConfig
    }
  }
}
