package co.fentetia.kotlinutils

/**
 * Drops the value: a `when` used as an expression and ended with toUnit() must cover every case.
 */
fun Any?.toUnit() = Unit
