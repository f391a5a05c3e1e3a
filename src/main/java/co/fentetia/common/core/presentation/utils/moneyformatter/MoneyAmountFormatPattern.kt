/*
 * Names the display styles for a money amount and resolves each one to a per-currency
 * DecimalFormat pattern string. getPattern is the entry point: it calls the Currency pattern
 * functions directly or through two private helpers. hasCurrencySymbol and hasDecimals inspect the
 * returned pattern text rather than any formatted amount.
 */
package co.fentetia.common.core.presentation.utils.moneyformatter

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign

enum class MoneyAmountFormatPattern {
    /**
     * e.g. $1,000.00
     */
    FULL,

    /**
     * e.g. $1,000.1
     */
    ONE_DECIMAL,

    /**
     * e.g. $1,000.
     */
    PARTIAL_DECIMALS,

    /**
     * e.g. 1,000 for 1000.22
     */
    SHORT,

    /**
     * Eg. $500 for 500.22
     */
    WITHOUT_DECIMALS,

    /**
     * e.g. 1,000.22 for 1000.22
     */
    DECIMALS_NO_CURRENCY,

    /**
     * Returns 0 as a +0, and -100 as -100
     */
    SIGNED_NO_CURRENCY_NO_DECIMAL,

    /**
     * Returns 0 as + 0 $, and -100 as - 100 $
     */
    SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL,

    /**
     * Returns $100 for both 100 and -100
     */
    CURRENCY_NO_SIGN_NO_DECIMAL,
    
    /**
     * Returns 100.00 $ for 100
     */
    UNSIGNED_WITH_CURRENCY_AT_END_WITH_DECIMAL;

    /**
     * Reached from getPattern for the three decimal styles; PARTIAL_DECIMALS in MX yields
     * "$#,##0.", whose trailing point DecimalFormat always prints, so 1000 shows as "$1,000.".
     */
    private fun getDecimalPattern(currency: Currency) = when (this) {
        PARTIAL_DECIMALS -> currency.getPartialDecimalsPattern()
        ONE_DECIMAL -> currency.getOneDecimalPattern()
        DECIMALS_NO_CURRENCY -> currency.getDecimalsNoCurrencyPattern()
        else -> currency.getFullPattern()
    }

    /**
     * For MX the currency-at-end style embeds "MXN" rather than its sign "$", so hasCurrencySymbol
     * returns false for it.
     */
    private fun getSignedPattern(currency: Currency) = when (this) {
        SIGNED_NO_CURRENCY_NO_DECIMAL -> currency.getSignedNoCurrencyNoDecimalPattern()
        SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL -> currency.getSignedWithCurrencyAtEndPattern()
        else -> currency.getFullPattern()
    }

    /**
     * There is no else branch, so a new constant will not compile until it maps to a pattern here.
     */
    fun getPattern(currency: Currency) = when (this) {
        FULL -> currency.getFullPattern()
        SHORT -> currency.getShortPattern()
        WITHOUT_DECIMALS -> currency.getWithoutDecimalsPattern()
        PARTIAL_DECIMALS, ONE_DECIMAL, DECIMALS_NO_CURRENCY -> getDecimalPattern(currency)
        SIGNED_NO_CURRENCY_NO_DECIMAL,
        SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL -> getSignedPattern(currency)

        // Negative amounts repeat the positive form, so -100 in USD prints "$100".
        CURRENCY_NO_SIGN_NO_DECIMAL -> currency.getCurrencyNoSignNoDecimalPattern()
        UNSIGNED_WITH_CURRENCY_AT_END_WITH_DECIMAL -> currency.getUnsignedWithCurrencyAtEndPattern()
    }

    /**
     * Whether the pattern for the given currency contains its currency sign.
     */
    fun hasCurrencySymbol(currency: Currency) = getPattern(currency).contains(currency.currencySign, ignoreCase = false)

    /**
     * Whether the pattern for the given currency contains a decimal point.
     */
    fun hasDecimals(currency: Currency) = getPattern(currency).contains(Regex("\\.[0#]*$|\\.[0#]+"))
}
