/*
 * Holds a money amount as a Long of minor units with its Currency; the private constructor routes
 * creation through fromMinorUnit, which performs no validation.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable

data class INMoneyPaise private constructor(
    val minorUnitAmount: Long,
    val currency: Currency
) : Serializable {
    val majorUnitAmount: Double
        get() = minorUnitAmount.fromMinorToMajor()

    companion object {
        internal fun Long.fromMinorToMajor(): Double {
            // Recomputed on every read, e.g. 12345 becomes 123.45.
            return (this.toDouble() / 100)
        }

        fun fromMinorUnit(
            minorUnitAmount: Long,
            currency: Currency
        ): INMoneyPaise {
            return INMoneyPaise(minorUnitAmount, currency)
        }
    }
}
