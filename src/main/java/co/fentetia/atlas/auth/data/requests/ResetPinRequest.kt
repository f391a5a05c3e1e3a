/*
 * Carries a username and an auth type, which defaults to "PIN" when not given.
 */
package co.fentetia.atlas.auth.data.requests

data class ResetPinRequest(
    var username: String,
    var authType: String = "PIN",
)
