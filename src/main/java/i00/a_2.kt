package i00

/** Kotlin's function of no arguments under the renamed name that the project's actions use. */
typealias a_2<R> = () -> R
