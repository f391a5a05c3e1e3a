/*
 * Builds top-banner mappers by hand from two providers, the drawn UI config and the money
 * formatter. Each get call pulls one value from each provider, config first, and passes both to
 * the mapper constructor.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import injection.Factory
import injection.Provider2

class LpsDrawnTopBannerOneDrawMapperImpl_Factory(
    uiConfigFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory,
    moneyFormatterFactory: LpsMoneyFormatterImpl_Factory
) : Factory<LpsDrawnTopBannerOneDrawMapperImpl> {
    /**
     * Both providers are stored with an untyped element, so the concrete types are checked only by
     * the casts in get.
     */
    val uiConfigFactory: Provider2<out Any>
    val moneyFormatterFactory: Provider2<out Any>

    init {
        this.uiConfigFactory = uiConfigFactory
        this.moneyFormatterFactory = moneyFormatterFactory
    }

    override fun `get`(): LpsDrawnTopBannerOneDrawMapperImpl {
        val o: Any = uiConfigFactory.`get`()
        val o2: Any = moneyFormatterFactory.`get`()
        // A value of the wrong type from either provider fails its cast with a ClassCastException
        // before the mapper is built.
        return LpsDrawnTopBannerOneDrawMapperImpl(o as LpsDrawnUiConfig, o2 as LpsMoneyFormatter)
    }

    companion object
}
