/*
 * Exposes the optional information architecture UI config: get() reads a HomeUiConfig from its
 * provider and returns that config's informationArchitectureUiConfig.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import co.fentetia.atlas.home.presentation.config.InformationArchitectureUiConfig
import ns.d_2
import ns.i_2

public class HomeConfigModule_ProvideInformationArchitectureUiConfigFactory(`module`:
    HomeConfigModule, public val homeUiConfigProvider: i_2<HomeUiConfig>) :
    d_2<InformationArchitectureUiConfig?> {
  public override fun `get`(): InformationArchitectureUiConfig? {
    val result = provideInformationArchitectureUiConfig(homeUiConfigProvider.get())
    return result
  }

  public companion object {
    /**
     * Accepts the concrete home UI config factory, which the constructor takes as an
     * i_2<HomeUiConfig>.
     */
    @JvmStatic
    public fun create(
      `module`: HomeConfigModule,
      config: HomeConfigModule_ProvidesHomeUiConfigFactory,
    ): HomeConfigModule_ProvideInformationArchitectureUiConfigFactory =
        HomeConfigModule_ProvideInformationArchitectureUiConfigFactory(module, config)

    /**
     * There is no null check here, unlike the non-null factories, so a null value passes straight
     * to the caller.
     */
    @JvmStatic
    public fun provideInformationArchitectureUiConfig(homeUiConfig: HomeUiConfig):
        InformationArchitectureUiConfig? = homeUiConfig.informationArchitectureUiConfig
  }
}
