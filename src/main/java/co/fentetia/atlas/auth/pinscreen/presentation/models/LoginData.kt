/*
 * Immutable holder for a user id, reset flag and session id.
 */
package co.fentetia.atlas.auth.pinscreen.presentation.models

data class LoginData(
    val userId: Long,
    val resetRequired: Boolean,
    val sessionId: String
)
