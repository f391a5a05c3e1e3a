/*
 * Builds an LpsExpiredUiModelMapperImpl on each get call by taking a config from the injected
 * config-module factory and casting it to LpsExpiredCardUiConfig.
 */
package co.fentetia.atlas.lps.cards.expired.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsExpiredCardUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsExpiredCardUiConfig
import ns.Factory

class LpsExpiredUiModelMapperImpl_Factory(
  private val configProvider: LpsCardsUiConfigModule_ProvideLpsExpiredCardUiConfigFactory,
) : Factory<LpsExpiredUiModelMapperImpl> {
  /**
   * Each call makes a fresh instance, and nothing here caches it.
   */
  override fun `get`(): LpsExpiredUiModelMapperImpl = LpsExpiredUiModelMapperImpl(
    configProvider.`get`() as LpsExpiredCardUiConfig)

  public companion object
}
