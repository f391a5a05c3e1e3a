package co.fentetia.common.core.presentation.utils.moneyformatter

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign
import co.fentetia.utilities.AmountFormatter

/**
 * The money formatting functions of this package, called through one name, as the screens call
 * them.
 */
object MoneyAmountFormatter {

    fun format(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL): String =
        money.formatMoney(moneyAmountFormatPattern)

    /** The number in an amount text that this formatter or an amount field formatted: "$1,250.50" is 1250.5. */
    fun unformat(value: String, currency: Currency): Double =
        AmountFormatter.trimFormatting(stripCurrencySymbols(value, currency)).toDouble()

    /** [format] under the name that the QR payment instructions call on the legacy platform. */
    fun formatLegacy(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern): String =
        money.formatMoney(moneyAmountFormatPattern)

    fun formatMoney(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern): String =
        money.formatMoney(moneyAmountFormatPattern)

    /** The amount with its currency's display sign, the form that the cash-out channels with the new currency show. */
    fun formatNewCurrency(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern): String =
        money.formatMoneyWithDisplaySign(moneyAmountFormatPattern)

    /** A range of amounts without decimals: "₱10 - ₱25". */
    fun formatRange(min: Money, max: Money): String =
        min.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS) + " - " + max.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)

    fun formatAmount(amountInMoney: Money, format: MoneyAmountFormatPattern): String =
        amountInMoney.formatMoney(format)

    fun formatForAlternateProfile(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern): String =
        money.formatMoney(moneyAmountFormatPattern)

    /**
     * The amount as the pattern formats it, without the currency's signs and without whitespace:
     * "PHP 1,000.00" becomes "1,000.00".
     */
    fun formatMoneyWithoutSymbolsAndSpaces(money: Money, pattern: MoneyAmountFormatPattern): String =
        money.formatMoney(pattern)
            .replace(money.currency.currencySign, "")
            .replace(money.currency.displaySign, "")
            .filterNot { it.isWhitespace() }

    /**
     * The server's name for a pattern ("full", "partial", "no decimal"); anything else is FULL.
     */
    fun parsePattern(pattern: String?): MoneyAmountFormatPattern = pattern.toMoneyAmountFormatPattern()

    fun toPattern(pattern: String?): MoneyAmountFormatPattern = parsePattern(pattern)

    fun getMoneyFormat(pattern: String?): MoneyAmountFormatPattern = parsePattern(pattern)

    fun formatterFor(pattern: String?): MoneyAmountFormatPattern = parsePattern(pattern)

    fun createFormat(pattern: String?): MoneyAmountFormatPattern = parsePattern(pattern)

    fun stripCurrencySymbols(value: String, currency: Currency): String =
        co.fentetia.common.core.presentation.utils.moneyformatter.stripCurrencySymbols(value, currency)
}

/**
 * The same formatter under the other name that the screens call it by.
 */
typealias MoneyFormatter = MoneyAmountFormatter
