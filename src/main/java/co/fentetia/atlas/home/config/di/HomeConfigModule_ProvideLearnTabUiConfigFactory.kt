/*
 * Exposes the optional learn tab UI config by reading a HomeUiConfig from its provider on each
 * get() and returning its learnTabUiConfig.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import ns.d_2
import ns.i_2

public class HomeConfigModule_ProvideLearnTabUiConfigFactory(`module`: HomeConfigModule,
    public val homeUiConfigProvider: i_2<HomeUiConfig>) : d_2<LearnTabUiConfig?>
    {
  public override fun `get`(): LearnTabUiConfig? {
    val result = provideLearnTabUiConfig(homeUiConfigProvider.get())
    return result
  }

  public companion object {
    @JvmStatic
    public fun create(
      `module`: HomeConfigModule,
      config: HomeConfigModule_ProvidesHomeUiConfigFactory,
    ): HomeConfigModule_ProvideLearnTabUiConfigFactory =
        HomeConfigModule_ProvideLearnTabUiConfigFactory(module, config)

    /**
     * Returns null unchecked when the UI config has no learn tab config, so consumers must handle
     * the null case.
     */
    @JvmStatic
    public fun provideLearnTabUiConfig(homeUiConfig: HomeUiConfig):
        LearnTabUiConfig? = homeUiConfig.learnTabUiConfig
  }
}
