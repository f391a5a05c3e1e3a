/*
 * Carries a server error's message and body text as an ErrorResponse.
 */
package co.fentetia.api.client.wallet.model

data class ValidServerError(
    val massage: String,
    val body: String,
) : ErrorResponse
