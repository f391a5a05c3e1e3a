package mo

import qo.n_2

/**
 * Stand-in for the crash-reporting SDK's entry point (named mo.b_2 in the code; the served
 * firebase-crashlytics holds it under its own name, not this renamed one): one instance per process,
 * holding the core that keeps the report's keys.
 */
class b_2 private constructor() {
    @JvmField
    val a: n_2 = n_2()

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun a(): b_2 = instance
    }
}
