/*
 * Keeps a decimal amount tagged with its currency and supports arithmetic, ordering and conversion
 * to and from minor units through currency.multiplier. Adding, subtracting and comparing throw
 * IllegalArgumentException when the currencies differ. A null operand to plus or minus returns the
 * receiver unchanged. Results are new instances, because the class has no mutable state.
 */
package co.fentetia.common.core.domain.models

import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.util.serialization.DecimalSerializer
import co.fentetia.kotlinextensions.isWholeNumber
import kotlinx.serialization.Serializable
import java.math.RoundingMode
import kotlin.math.roundToLong

/**
 * Payment value, including decimal places according to [currency]
 */
@Serializable
data class Money(
    @Serializable(with = DecimalSerializer::class) val amount: Decimal,
    val currency: Currency
) : Comparable<Money>, java.io.Serializable {

    // TODO: stop using this internal API let's go full Decimal
    @Deprecated("Use amount instead")
    val majorUnitAmount: Double
        get() = amount.toDouble()

    // TODO: stop using this internal API let's go full Decimal
    @Deprecated("Use amount instead")
    val minorUnitAmount
        get() = amount.multiply(Decimal.fromInt(currency.multiplier)).toLong()

    /**
     * A null other is treated as zero, so the receiver itself is returned.
     */
    operator fun minus(other: Money?): Money {
        return if (other == null) this else {
            require(currency == other.currency) { "Cannot subtract different currencies (${currency}, ${other.currency})" }
            Money(amount - other.amount, currency)
        }
    }

    /**
     * Multiplying by -1 is exact, so the DOWN rounding in times never changes the digits here.
     */
    fun negate(): Money {
        return times(-1.0)
    }

    operator fun plus(other: Money?): Money {
        return if (other == null) this else {
            require(currency == other.currency) { "Cannot add different currencies (${currency}, ${other.currency})" }
            Money(amount + other.amount, currency)
        }
    }

    /**
     * The multiplier passes through its Double string form, and the product is cut back to the
     * amount's own scale toward zero. For example, 10.55 × 0.5 = 5.275 becomes 5.27, and -5.275
     * becomes -5.27.
     */
    operator fun times(multiplier: Double): Money {
        return Money(
            amount = amount.multiply(Decimal.fromString(multiplier.toString())).setScale(amount.scale(), RoundingMode.DOWN),
            currency = currency
        )
    }

    /**
     * Only the amounts are compared, numerically, once the currencies are known to match.
     */
    override fun compareTo(other: Money): Int {
        require(currency == other.currency) {
            "Cannot compare different currencies (${currency}, ${other.currency})"
        }
        return this.amount.compareTo(other.amount)
    }

    companion object {

        /**
         * Rejects inputs that would leave a fraction of a minor unit. With a multiplier of 100,
         * 12.5 passes (1250) and 12.345 fails (1234.5). The stored amount comes from the Double's
         * string form.
         */
        fun fromMajorUnit(majorUnitAmount: Double, currency: Currency): Money {
            require((majorUnitAmount * currency.multiplier).isWholeNumber())
            { "$majorUnitAmount cannot be converted to integer minor units amount" }
            return Money(
                amount = Decimal.fromString(majorUnitAmount.toString()),
                currency = currency
            )
        }

        /**
         * Divides the minor units back into major units: 1234 with a multiplier of 100 gives
         * 12.34.
         */
        fun fromMinorUnit(minorUnitAmount: Long, currency: Currency) = Money(
            amount = Decimal(minorUnitAmount.toBigDecimal()).divide(Decimal.fromInt(currency.multiplier)),
            currency = currency
        )

        /**
         * Range checks run before roundToLong, which would otherwise clamp silently. NaN fails the
         * first require, because every comparison with it is false.
         */
        internal fun Double.roundToLongChecked() = require((this <= Long.MAX_VALUE)) {
            "$this overflows Long"
        }.let {
            require((this >= Long.MIN_VALUE)) {
                "$this overflows Long"
            }
            roundToLong()
        }

        /**
         * Rounds to the nearest minor unit: 0.125 with a multiplier of 100 gives 12.5, which
         * rounds to 13.
         */
        internal fun Double.fromMajorToMinor(currency: Currency): Long = (this * currency.multiplier).roundToLongChecked()
    }
}
