package androidx.compose.ui.test.junit4

import Sj.J_2
import ki.a_2
import ki.f

/**
 * An [a_2] registered under [J_2.c0] that catches all uncaught exceptions and stores them.
 *
 * The stored exception can be thrown explicitly by calling [throwUncaught].
 */
class UncaughtExceptionHandler : a_2(J_2.c0), J_2 {
    /**
     * Guarded by the lock on this; null means nothing is pending.
     */
    private var exception: Throwable? = null

    /**
     * The first exception caught is the one kept; each later one is only attached to it as
     * suppressed.
     */
    override fun handleException(context: f, exception: Throwable) =
        synchronized(this) {
            // There may be multiple uncaught exceptions. In addition to throwing the last one
            // (which is done by throwUncaught), add any previous ones as "suppressed exceptions".
            // They are normally printed when printing the main exception.
            this.exception?.addSuppressed(exception) ?: run { this.exception = exception }
        }

    /**
     * Throws the stored exceptions, if there's any.
     */
    fun throwUncaught() =
        synchronized(this) {
            val e = exception
            if (e != null) {
                // Cleared before throwing so a second call does not rethrow the same exception.
                exception = null
                throw e
            }
        }
}
