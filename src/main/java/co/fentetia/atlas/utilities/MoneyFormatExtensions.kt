/*
 * Converts between Money and display strings. formatMoney renders the major-unit amount through
 * PriceFormatter and a currency-specific resource, and fromMajorUnitString parses such text back
 * into Money.
 */
package co.fentetia.atlas.utilities

import android.content.Context
import co.fentetia.utilities.PriceFormatter
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

fun Context.formatMoney(moneyAmount: Money): String {
    val amountStr = PriceFormatter.formatAmount(moneyAmount.majorUnitAmount)
    // The currency's format string takes the formatted amount as its argument, and unsupported
    // currencies throw from getFormatResId.
    return getString(CurrencyFormatInfo.getFormatResId(moneyAmount.currency), amountStr)
}

fun Money.Companion.fromMajorUnitString(majorUnitString: String, currency: Currency): Money {
    val majorUnitDouble = try {
        // formattingPattern is used as a regex, and every match is removed before parsing. A
        // failed parse is rethrown as IllegalArgumentException.
        majorUnitString.replace(PriceFormatter.formattingPattern.toRegex(), "").toDouble()
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("Cannot convert \"$majorUnitString\" to major unit amount")
    }
    return Money.fromMajorUnit(majorUnitDouble, currency)
}
