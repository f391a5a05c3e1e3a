package co.fentetia.extensions

/**
 * Turns a `when` into an expression, so the compiler asks for every branch.
 */
val <T> T.exhaustive: T
    get() = this
