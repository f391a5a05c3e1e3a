package co.fentetia.atlas.lps.cards.config.di

import ns.Factory

class LpsCardsUiConfigModule_ProvideOneDrawDrawAvailableV2UiConfigFactory(
    val presentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<Any?> {
    /**
     * Reads the config again on each call, and a null value is returned as is.
     */
    override fun `get`(): Any? =
        presentationConfigProvider.`get`().oneDrawDrawAvailableV2UiConfig

    companion object
}
