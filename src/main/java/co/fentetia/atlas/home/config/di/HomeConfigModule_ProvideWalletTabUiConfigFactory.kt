/*
 * Exposes the required wallet tab UI config: get() reads a HomeUiConfig from its provider and
 * returns its walletTabUiConfig.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class HomeConfigModule_ProvideWalletTabUiConfigFactory(`module`: HomeConfigModule,
    public val homeUiConfigProvider: i_2<HomeUiConfig>) :
    d_2<WalletTabUiConfig> {
  public override fun `get`(): WalletTabUiConfig {
    val result = provideWalletTabUiConfig(homeUiConfigProvider.get())
    return result
  }

  public companion object {
    /**
     * Builds the factory from the concrete home UI config factory, which is accepted where an
     * i_2<HomeUiConfig> is expected.
     */
    @JvmStatic
    public fun create(
      `module`: HomeConfigModule,
      config: HomeConfigModule_ProvidesHomeUiConfigFactory,
    ): HomeConfigModule_ProvideWalletTabUiConfigFactory =
        HomeConfigModule_ProvideWalletTabUiConfigFactory(module, config)

    @JvmStatic
    public fun provideWalletTabUiConfig(homeUiConfig: HomeUiConfig): WalletTabUiConfig {
      val walletTabUiConfig = homeUiConfig.walletTabUiConfig
      // Unlike the nullable learn tab config, this value goes through b_2.m with the non-@Nullable
      // message before it is returned.
      b_2.m(walletTabUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return walletTabUiConfig
    }
  }
}
