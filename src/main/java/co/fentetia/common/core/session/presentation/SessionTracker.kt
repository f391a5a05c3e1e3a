package co.fentetia.common.core.session.presentation

/**
 * The listener depends on the concrete tracker; view models end the session through this type.
 */
interface SessionTracker {
    fun endSession()
}
