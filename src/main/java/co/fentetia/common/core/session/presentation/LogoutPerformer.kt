package co.fentetia.common.core.session.presentation

/**
 * Ends the user's session: the member that its implementation overrides and the error handlers call.
 */
interface LogoutPerformer {
    fun performLogout()
}
