/*
 * Adds formatting and sign checks to Money as top-level functions, which Java callers see on the
 * MoneyKt class.
 */
@file:JvmName("MoneyKt")

package co.fentetia.common.core.domain.models

import co.fentetia.common.core.math.Decimal
import java.math.RoundingMode
import kotlin.math.roundToLong

/**
 * Rounds the Double amount to the nearest whole number, with halves going up, so 12.5 gives "13".
 */
fun Money.toAmplitudeFormat(): String {
    return majorUnitAmount.roundToLong().toString()
}

fun Money.toAmplitudeFormatWithDecimals(): String {
    return majorUnitAmount.toString()
}

fun Money.toAmplitudeFormat(withDecimals: Boolean) =
    if (withDecimals) toAmplitudeFormatWithDecimals() else toAmplitudeFormat()

fun Money.hasFractionalPart(): Boolean = this.amount != this.amount.setScale(0, RoundingMode.DOWN)

fun Money.isZero(): Boolean = amount == Decimal.ZERO

fun Money.isGreaterThanZero(): Boolean = amount.compareTo(Decimal.ZERO) > 0

fun Money.isPositiveOrZero(): Boolean = amount.compareTo(Decimal.ZERO) >= 0
