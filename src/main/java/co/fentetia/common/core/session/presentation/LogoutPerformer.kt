package co.fentetia.common.core.session.presentation

/**
 * Declares no members, so it carries no contract of its own.
 */
interface LogoutPerformer {
}
