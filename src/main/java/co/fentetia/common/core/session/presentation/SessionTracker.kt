package co.fentetia.common.core.session.presentation

/**
 * The listener depends on the concrete tracker; view models end the session through this type.
 */
interface SessionTracker {
    fun endSession()

    /** Records that the app's screen went to the background now. */
    fun recordPause()

    /** Whether the app stayed in the background too long for the session to go on. */
    fun isSessionExpired(): Boolean
}
