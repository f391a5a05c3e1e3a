/*
 * Builds LpsLineSummaryUiModelFormattingMapperImpl from a locale manager factory and a money
 * formatter factory. Each get() call asks each provider once, locale manager first, and constructs
 * a new mapper. The amount-info and extra-info factories call this get() to obtain their
 * formatting mapper.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import ns.d_2
import ns.i_2

class LpsLineSummaryUiModelFormattingMapperImpl_Factory(
    localeManagerFactory: LocaleManagerImpl_Factory,
    moneyFormatterFactory: LpsMoneyFormatterImpl_Factory,
) : d_2<LpsLineSummaryUiModelFormattingMapperImpl> {
    /**
     * Out variance lets the concrete implementation factories serve as providers of the interface
     * types.
     */
    private val localeManagerProvider: i_2<out LocaleManager> = localeManagerFactory

    private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterFactory

    override fun get(): LpsLineSummaryUiModelFormattingMapperImpl {
        return newInstance(localeManagerProvider.get(), moneyFormatterProvider.get())
    }

    companion object {
        fun newInstance(
            localeManager: LocaleManager,
            moneyFormatter: LpsMoneyFormatter,
        ): LpsLineSummaryUiModelFormattingMapperImpl {
            return LpsLineSummaryUiModelFormattingMapperImpl(localeManager, moneyFormatter)
        }
    }
}
