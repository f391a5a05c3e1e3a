/*
 * Exposes the hard-rejected V2 sub-config of the shared presentation config. Each get() call asks
 * the presentation-config factory for the whole config and returns only that one property, typed
 * as Any?.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ns.Factory
import ns.Provider

class LpsCardsUiConfigModule_ProvideLpsHardRejectedV2UiConfigFactory(
    presentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<Any?> {
    /**
     * The concrete factory passed in is kept as Provider<out LpsCardsUiConfig>, so it must supply
     * an LpsCardsUiConfig.
     */
    val presentationConfigProvider: Provider<out LpsCardsUiConfig> = presentationConfigProvider

    override fun `get`(): Any? {
        val config: LpsCardsUiConfig = presentationConfigProvider.`get`()
        return config.lpsHardRejectedV2UiConfig
    }

    companion object
}
