/*
 * Creates a new LpsRejectedCardUiModelMapperImpl on each get call, taking one soft and one hard
 * config from its two providers; no instance is cached between calls.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsHardRejectedV2UiConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsHardRejectedV2UiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsSoftRejectedV2UiConfig
import ns.d_2

class LpsRejectedCardUiModelMapperImpl_Factory(
  val softConfigProvider: LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory,
  val hardConfigProvider: LpsCardsUiConfigModule_ProvideLpsHardRejectedV2UiConfigFactory,
) : d_2<Any> {
  /**
   * Declared as returning Any; each as cast throws ClassCastException if a config provider yields
   * another type.
   */
  override fun get(): Any {
    return LpsRejectedCardUiModelMapperImpl(
      softConfig = softConfigProvider.get() as LpsSoftRejectedV2UiConfig,
      hardConfig = hardConfigProvider.get() as LpsHardRejectedV2UiConfig,
    )
  }

  companion object
}
