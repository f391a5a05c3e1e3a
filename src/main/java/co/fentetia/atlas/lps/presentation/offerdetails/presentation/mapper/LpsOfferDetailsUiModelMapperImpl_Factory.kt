/*
 * Builds LpsOfferDetailsUiModelMapperImpl from a config-providing module factory and a money
 * formatter factory, reading both only through the Provider interface when get is called.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsOfferDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsOfferDetailsUiConfigFactory
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import dagger.internal.Factory
import dagger.internal.Provider

class LpsOfferDetailsUiModelMapperImpl_Factory(
    config: LpsUiConfigModule_ProvideLpsOfferDetailsUiConfigFactory,
    formatter: LpsMoneyFormatterImpl_Factory
) : Factory<LpsOfferDetailsUiModelMapperImpl> {
  /**
   * The concrete factory arguments are stored widened to Provider, so get depends only on
   * Provider.get and not on either factory's own API.
   */
  private val config: Provider<out LpsOfferDetailsUiConfig> = config
  private val formatter: Provider<out LpsMoneyFormatter> = formatter

  /**
   * Every call fetches fresh config and formatter values from the providers and returns a new
   * mapper.
   */
  override fun get(): LpsOfferDetailsUiModelMapperImpl =
      LpsOfferDetailsUiModelMapperImpl(config = config.get(), formatter = formatter.get())

  companion object
}
