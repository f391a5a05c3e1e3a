package co.fentetia.common.core.session.presentation

/**
 * Declares no members; the listener depends on the concrete tracker, not on this type.
 */
interface SessionTracker {
}
