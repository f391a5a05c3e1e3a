/*
 * Holds a challenge token together with a Google ID token, and neither can be null.
 */
package co.fentetia.atlas.auth.data.requests

data class VerifyEmailSsoRequest(
    val challengeToken: String,
    val googleIdToken: String,
)
