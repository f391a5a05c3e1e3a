/*
 * Supplies the contact channels of the home data config: each get() asks the data config factory
 * for a HomeDataConfig and returns its contactChannels list, unchanged and untyped, after passing
 * it through b_2.m.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.data.config.HomeDataConfig
import ls.b_2
import ns.d_2

class HomeConfigModule_ProvideContactChannelsDataConfigFactory(`module`:
    HomeConfigModule,
    public val dataConfigFactory: HomeConfigModule_ProvideDataConfigFactory) :
    d_2<List<*>> {
  override fun `get`(): List<*> {
    val result = provideContactChannelsDataConfig(dataConfig = dataConfigFactory.`get`())
    return result
  }

  companion object {
    @JvmStatic
    fun provideContactChannelsDataConfig(dataConfig: HomeDataConfig): List<*> {
      val contactChannels = dataConfig.contactChannels
      b_2.m(contactChannels, "Cannot return null from a non-@Nullable @Provides method")
      return contactChannels
    }
  }
}
