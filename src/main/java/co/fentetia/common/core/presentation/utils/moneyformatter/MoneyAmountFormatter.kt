@file:JvmName("MoneyAmountFormatterKt")

package co.fentetia.common.core.presentation.utils.moneyformatter

import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

/**
 * Maps "full", "partial" and "no decimal" to a pattern; anything else falls back to FULL.
 */
fun String?.toMoneyAmountFormatPattern(): MoneyAmountFormatPattern = when (this) {
    "full" -> MoneyAmountFormatPattern.FULL
    "partial" -> MoneyAmountFormatPattern.PARTIAL_DECIMALS
    "no decimal" -> MoneyAmountFormatPattern.WITHOUT_DECIMALS
    else -> MoneyAmountFormatPattern.FULL
}

/**
 * Formats the money, replaces the currency sign with the display sign and drops all whitespace
 * when both signs differ.
 */
fun Money.formatMoneyWithDisplaySign(moneyAmountFormatPattern: MoneyAmountFormatPattern): String {
    val formatted = formatMoney(moneyAmountFormatPattern)
    val currencySign = currency.currencySign
    val displaySign = currency.displaySign
    if (currencySign == displaySign) {
        return formatted
    }
    // Whitespace removal also drops the space after the code: "PHP -1,000.00" becomes
    // "₱-1,000.00".
    return formatted.replace(currencySign, displaySign, false).filterNot { it.isWhitespace() }
}

/**
 * Uses "," as grouping separator ("." for CURRENCY_VN), "." as decimal separator and rounds half up.
 */
fun formatAmount(amount: Double, pattern: String, currency: Currency): String {
    // Symbols are built for the default locale; setting both separators keeps "," and "." fixed,
    // while other symbols such as the minus sign still follow the locale.
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = if (currency == CURRENCY_VN) '.' else ','
    symbols.decimalSeparator = '.'
    val format = DecimalFormat(pattern, symbols)
    // DecimalFormat rounds HALF_EVEN by default; HALF_UP turns 2.5 into 3 instead of 2 under
    // "#,###".
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(amount)
}

fun Money.formatMoney(moneyAmountFormatPattern: MoneyAmountFormatPattern): String {
    val pattern = moneyAmountFormatPattern.getPattern(currency)
    return formatAmount(majorUnitAmount, pattern, currency)
}

/**
 * Removes the currency and display signs, spaces, "?" and "," (and "." for CURRENCY_VN) from the value.
 */
fun stripCurrencySymbols(value: String, currency: Currency): String {
    // Both signs go into a character class, so each of their characters is removed anywhere, e.g.
    // every R, D and $ for CURRENCY_DO.
    return Pattern.compile("[" + currency.currencySign + currency.displaySign + " ?," + (if (currency == CURRENCY_VN) "." else "") + "]")
        .matcher(value).replaceAll("")
}

/** The amount a field shows as its plain number text: "KSh 1,250.5" is "1250.5" (written from the amount watchers' calls). */
fun String.unformat(currency: Currency): String = stripCurrencySymbols(this, currency)

// formatMoney under the names that the screens call it by; with no pattern given, the full one.
@JvmName("formatMoneyAmount")
fun format(money: Money, moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL): String =
    money.formatMoney(moneyAmountFormatPattern)

/** [format] under the name that the wallet screens call it by, with the full pattern. */
fun formatMoney(money: Money): String = format(money)

fun Money.format(moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL): String =
    formatMoney(moneyAmountFormatPattern)

fun Money.toFormattedString(moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL): String =
    formatMoney(moneyAmountFormatPattern)
