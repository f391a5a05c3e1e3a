/*
 * Request body that sends a username together with a map of string answers keyed by string.
 */
package co.fentetia.atlas.auth.data.requests

data class PhoneUpdateVerifyRequestUnAuth(
    val username: String,
    val answers: Map<String, String>,
)
