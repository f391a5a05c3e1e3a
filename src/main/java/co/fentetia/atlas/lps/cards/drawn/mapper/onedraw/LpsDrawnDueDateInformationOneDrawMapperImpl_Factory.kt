/*
 * Builds due-date mappers by hand, reading the drawn UI config from the config module's factory on
 * each get call.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import injection.Factory
import injection.Provider2

class LpsDrawnDueDateInformationOneDrawMapperImpl_Factory(uiConfigFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory) :
    Factory<LpsDrawnDueDateInformationOneDrawMapperImpl> {
    val uiConfigFactory: Provider2<out LpsDrawnUiConfig>

    init {
        this.uiConfigFactory = uiConfigFactory
    }

    override fun `get`(): LpsDrawnDueDateInformationOneDrawMapperImpl {
        // Each call constructs a fresh mapper; the cast expects the provider to return an
        // LpsDrawnUiConfig, and any other value fails with a ClassCastException.
        val o: Any = uiConfigFactory.`get`()
        return LpsDrawnDueDateInformationOneDrawMapperImpl(o as LpsDrawnUiConfig)
    }

    companion object
}
