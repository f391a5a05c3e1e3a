/*
 * Request body whose only field is a non-null username.
 */
package co.fentetia.atlas.auth.data.requests

data class PhoneUpdateInitiateUnAuth(
    val username: String,
)
