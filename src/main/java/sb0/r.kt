package sb0

/** Kotlin's NotImplementedError under the renamed name that the older platform's repositories throw. */
typealias r = NotImplementedError
