/*
 * Extracts the HomeDataConfig from the HomeConfig: each get() fetches a HomeConfig from the stored
 * provider and returns its dataConfig after the b_2.m call.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.config.HomeConfig
import co.fentetia.atlas.home.data.config.HomeDataConfig
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

class HomeConfigModule_ProvideDataConfigFactory(`module`: HomeConfigModule,
    homeConfigProvider: GlobalConfigModule_ProvideHomeConfigFactory) :
    d_2<HomeDataConfig> {
  /**
   * The concrete global factory is kept only through its i_2<HomeConfig> type, which is all that
   * get() uses.
   */
  public val homeConfigProvider: i_2<HomeConfig> = homeConfigProvider

  override fun `get`(): HomeDataConfig {
    val result = provideDataConfig(config = homeConfigProvider.get())
    return result
  }

  companion object {
    @JvmStatic
    fun provideDataConfig(config: HomeConfig): HomeDataConfig {
      val dataConfig = config.dataConfig
      b_2.m(dataConfig, "Cannot return null from a non-@Nullable @Provides method")
      return dataConfig
    }
  }
}
