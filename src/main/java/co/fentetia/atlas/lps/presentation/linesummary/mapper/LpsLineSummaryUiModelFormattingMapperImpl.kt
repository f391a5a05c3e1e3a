/*
 * Turns dates, money amounts and rates into display strings for the line summary. Money goes to
 * LpsMoneyFormatter together with its product type, and dates go to the formatWith utility. Rates
 * are scaled to percent and formatted in the locale from LocaleManager. A null money or rate
 * yields an empty string instead of throwing.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import java.text.DecimalFormatSymbols
import java.util.Date
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsLineSummaryUiModelFormattingMapperImpl @Inject constructor(
    private val localeManager: LocaleManager,
    private val moneyFormatter: LpsMoneyFormatter
) : LpsLineSummaryUiModelFormattingMapper {

    override fun formatMoney(money: Money?, productType: ProductType): String {
        return money?.let { moneyFormatter.formatAmount(it, productType) } ?: ""
    }

    override fun formatRate(rate: Double?): String = rate.formatPercent()

    override fun formatDate(date: Date, format: DisplayFormat): String {
        return date.formatWith(format)
    }

    fun Double?.formatPercent(): String {
        return this?.let { percentage ->
            val percentInt = percentage * 100.00
            val locale = localeManager.getCurrentLocale()
            // The same locale drives both this format and the separator lookup below, so the
            // separator searched for is the one the format wrote. For example, 0.075 becomes 7.5
            // and then "7.50", or "7,50" in a comma locale, and the regex then trims it to "7.5"
            // or "7,5".
            var formatted = "%.2f".format(locale, percentInt)
            // Taken as a string so it can be escaped into the regex below, where a bare "." would
            // match any character.
            val separator = DecimalFormatSymbols.getInstance(locale).decimalSeparator.toString()
            // If the string is now "23.00", we make it "23"
            if (formatted.contains(separator)) {
                // Drops trailing zeros and a dangling decimal separator. For example, "100.00" becomes "100" and
                // "12.30" becomes "12.3".
                formatted = formatted.replace(Regex("(?:" + Regex.escape(separator) + ")?0*$"), "")
            }
            formatted
        } ?: ""
    }
}
