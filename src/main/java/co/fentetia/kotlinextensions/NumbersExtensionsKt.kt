package co.fentetia.kotlinextensions

import kotlin.math.abs
import kotlin.math.round

/**
 * Tests if the number is within 1e-6 of an integer value.
 * */
internal fun Double.isWholeNumber(): Boolean {
  val rounded = round(this)
  // compareTo catches exact matches, including infinities, where subtraction gives NaN. For
  // example, 2.0000004 passes and 2.00001 fails.
  return rounded.compareTo(this) == 0 || abs(this - rounded) <= 1.0e-6
}
