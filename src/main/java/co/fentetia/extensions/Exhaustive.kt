package co.fentetia.extensions

/**
 * Turns a `when` into an expression, so the compiler asks for every branch.
 */
val <T> T.exhaustive: T
    get() = this

/** [exhaustive] in the call form that the wallet's view models write (`when (...) { ... }.safe()`). */
fun <T> T.safe(): T = this
