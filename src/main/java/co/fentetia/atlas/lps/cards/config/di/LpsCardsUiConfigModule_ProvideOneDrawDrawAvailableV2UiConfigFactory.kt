/*
 * Supplies the one-draw draw-available V2 UI config as a single property of the presentation
 * config. get() holds no state of its own, so its result depends wholly on the presentation-config
 * factory passed in.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.drawavailable.config.OneDrawDrawAvailableV2UiConfig
import ns.Factory

class LpsCardsUiConfigModule_ProvideOneDrawDrawAvailableV2UiConfigFactory(
    val presentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<OneDrawDrawAvailableV2UiConfig> {
    /**
     * Reads the config again on each call.
     */
    override fun `get`(): OneDrawDrawAvailableV2UiConfig =
        presentationConfigProvider.`get`().oneDrawDrawAvailableV2UiConfig

    companion object
}
