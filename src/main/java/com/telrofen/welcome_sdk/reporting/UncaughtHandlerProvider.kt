/*
 * Wraps the process-wide default uncaught exception handler behind an interface.
 * DefaultUncaughtHandler is its single shared implementation and calls Thread's static
 * default-handler accessors.
 */
package com.telrofen.welcome_sdk.reporting

/**
 * Uncaught exceptions handler.
 **/
internal interface UncaughtHandlerProvider {
    fun setUncaughtExceptionHandler(handler: Thread.UncaughtExceptionHandler?)
    fun getUncaughtExceptionHandler(): Thread.UncaughtExceptionHandler?

    class DefaultUncaughtHandler private constructor() : UncaughtHandlerProvider {

        // Replaces the default handler used by every thread that has no handler of its own.
        // Passing null clears it.
        override fun setUncaughtExceptionHandler(handler: Thread.UncaughtExceptionHandler?) {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        // Returns null when no default handler has been set.
        override fun getUncaughtExceptionHandler(): Thread.UncaughtExceptionHandler? {
            return Thread.getDefaultUncaughtExceptionHandler()
        }

        companion object {
            private val instance = DefaultUncaughtHandler()

            /**
             * Returns the same private instance each time, typed as the interface.
             */
            fun getInstance(): UncaughtHandlerProvider {
                return instance
            }

        }
    }
}
