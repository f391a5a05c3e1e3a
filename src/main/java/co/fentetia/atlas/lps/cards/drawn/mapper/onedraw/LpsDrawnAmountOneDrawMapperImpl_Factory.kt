/*
 * Builds one-draw amount mappers by hand, pulling a money formatter from the given provider on
 * each get call and passing it to the mapper constructor.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import injection.Factory
import injection.Provider2

class LpsDrawnAmountOneDrawMapperImpl_Factory(moneyFormatterFactory: LpsMoneyFormatterImpl_Factory) :
    Factory<LpsDrawnAmountOneDrawMapperImpl> {
    val moneyFormatterFactory: Provider2<out LpsMoneyFormatter>

    init {
        this.moneyFormatterFactory = moneyFormatterFactory
    }

    override fun `get`(): LpsDrawnAmountOneDrawMapperImpl {
        // A new mapper is built on every call; whether the formatter is shared depends on the
        // provider.
        val o: Any = moneyFormatterFactory.`get`()
        return LpsDrawnAmountOneDrawMapperImpl(o as LpsMoneyFormatter)
    }

    companion object
}
