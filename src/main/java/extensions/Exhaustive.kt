package extensions

/** Makes a `when` an expression, so that the compiler asks for a branch for each case of a sealed type. */
val <T> T.exhaustive: T
    get() = this
