/*
 * Chooses the LPS product tour UI config for the current country each time get() is called.
 */
package co.fentetia.atlas.producttour.di

import co.fentetia.atlas.config.Country
import co.fentetia.atlas.producttour.presentation.config.LpsProductTourUiConfig

import ls.b_2

import ns.d_2
import ns.e_2
import ns.i_2

class LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory(
  private val country: i_2<Country>
) : d_2<LpsProductTourUiConfig> {
  /**
   * Country is read on every call, so PH yields phConfig, KE yields keConfig, and any other value
   * yields defaultConfig.
   */
  override fun `get`(): LpsProductTourUiConfig {
    // Picks the UI config by country, falling back to the default one
    val config = when (country.`get`()) {
      Country.PH -> LpsProductTourUiConfig.phConfig
      Country.KE -> LpsProductTourUiConfig.keConfig
      else -> LpsProductTourUiConfig.defaultConfig
    }
    b_2.m(config, "Cannot return null from a non-@Nullable @Provides method")
    return config
  }

  companion object {
    /**
     * Only wraps the given country source; no country is read until get() runs.
     */
    @JvmStatic
    fun create(country: e_2<Country>):
        LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory =
        LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory(country)
  }
}
