/*
 * Carries a user id, a reset-required flag and a session id together as one immutable value.
 */
package co.fentetia.atlas.auth.domain.model

data class LoginData(
    val userId: Long,
    val resetRequired: Boolean,
    val sessionId: String,
)
