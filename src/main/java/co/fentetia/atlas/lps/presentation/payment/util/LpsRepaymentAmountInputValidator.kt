/*
 * Checks and converts typed repayment amounts. The config picks a digits-only regex or one
 * allowing up to two decimals, and its helpers turn the text into a Decimal and then into Money in
 * minor units.
 */
package co.fentetia.atlas.lps.presentation.payment.util

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal

/**
 * Object to validate the input of the repayment amount based on
 * the [Currency] of the display amount ([Money])
 */
internal object LpsRepaymentAmountInputValidator {

    private val integerRegex = """^\d*$""".toRegex()
    private val decimalRegex = """^\d*\.?\d{0,2}$""".toRegex()

    data class RepaymentAmountInputConfig(
        val maxInputLength: Int,
        val initialAmount: String,
        val allowDecimals: Boolean,
        val maximumAmount: Money,
        val displayAmount: Money
    ) {
        val inputRegex: Regex = if (allowDecimals) decimalRegex else integerRegex

        companion object {
            fun toMoney(amount: String, currency: Currency): Money {
                val baseUnit = parseDecimal(amount) ?: Decimal.ZERO
                // Example: "12.5" with a multiplier of 100 gives 1250 minor units; empty or
                // unparsable text counts as zero.
                val amountInMinorUnits =
                    baseUnit.multiply(Decimal.fromInt(currency.multiplier)).toLong()

                return Money.fromMinorUnit(amountInMinorUnits, currency)
            }

            fun parseDecimal(input: String): Decimal? {
                try {
                    // Empty text and a lone dot both match decimalRegex, so they are turned away
                    // here and give null instead of a parse attempt.
                    if (input.isNotEmpty() && input != ".") {
                        return Decimal.fromString(input)
                    }
                } catch (ignored: NumberFormatException) {
                }

                return null
            }
        }
    }
}
