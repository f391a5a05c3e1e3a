package co.fentetia.common.core.math

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 *
 *      This class wraps Java's BigDecimal class with conversion functions to be more kotlin friendly
 *
 *
 */

class Decimal internal constructor(
    inputValue: BigDecimal,
    scale: Int = DEFAULT_SCALE,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
) : Number(), Comparable<Decimal> {
    private val value: BigDecimal

    /**
     * Every Decimal is rescaled here, so results hold DEFAULT_SCALE digits unless setScale is
     * used: 1.23456789 becomes 1.2345679 with HALF_UP.
     */
    init {
        value = inputValue.setScale(scale, roundingMode)
    }

    /**
     * Returns a Decimal whose value is the absolute value of this number.
     */
    fun abs(): Decimal = Decimal(value.abs())

    /**
     * The quotient is rounded to DEFAULT_SCALE, so 1 / 3 gives 0.3333333. A zero divisor throws
     * ArithmeticException.
     */
    fun divide(other: Decimal): Decimal {
        return Decimal(value.divide(other.value, DEFAULT_SCALE, RoundingMode.HALF_UP))
    }

    /**
     * Compares numerically, ignoring scale, so 2.0 and 2.0000000 are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is Decimal) false else value.compareTo(other.value) == 0
    }

    /**
     * Must agree with equals. Trailing zeros are stripped so equal values of different scale hash
     * alike, and zero is forced to scale 0 because stripTrailingZeros may keep a zero's scale.
     */
    override fun hashCode() = value.run { if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros() }.hashCode()

    /**
     * Results of arithmetic return to DEFAULT_SCALE even when an operand was rescaled with
     * setScale.
     */
    operator fun minus(other: Decimal): Decimal {
        return Decimal(value.subtract(other.value))
    }

    fun multiply(other: Decimal): Decimal {
        return Decimal(value.multiply(other.value))
    }

    /**
     * Returns -this.
     */
    fun negate(): Decimal {
        return Decimal(value.negate())
    }

    operator fun plus(other: Decimal): Decimal {
        return Decimal(value.add(other.value))
    }

    /**
     * Returns the scale of this Decimal, as returned by BigDecimal.scale().
     */
    fun scale(): Int = value.scale()

    /**
     * Lowering the scale rounds HALF_UP: 2.345 at scale 2 becomes 2.35.
     */
    fun setScale(scale: Int): Decimal {
        return Decimal(value, scale)
    }

    fun setScale(scale: Int, roundingMode: RoundingMode): Decimal {
        return Decimal(value, scale, roundingMode)
    }

    override fun toByte() = value.toByte()

    override fun toDouble() = value.toDouble()

    override fun toFloat() = value.toFloat()

    override fun toInt() = value.toInt()

    override fun toLong() = value.toLong()

    /**
     * Returns the value of this Decimal as a plain String as the BigDecimal.toPlainString() method does
     */
    fun toPlainString(): String = value.toPlainString()

    override fun toShort() = value.toShort()

    override fun toString(): String = value.toString()

    override fun compareTo(other: Decimal) = this.value.compareTo(other.value)

    companion object {
        const val DEFAULT_SCALE = 7

        @JvmField
        val ZERO = Decimal(BigDecimal.ZERO)

        /**
         * Create a Decimal object from an integer.
         */
        @JvmStatic
        fun fromInt(i: Int) = Decimal(BigDecimal.valueOf(i.toLong()))

        /**
         * Create a Decimal object from a String.
         * Throws NumberFormatException if the string is not a valid decimal.
         */
        @JvmStatic
        fun fromString(value: String) = Decimal(BigDecimal(value))
    }
}
