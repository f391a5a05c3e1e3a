/*
 * An unavailability error with three required strings and no errors list.
 */
package co.fentetia.api.client.wallet.model

data class ServiceUnavailableInternalFailure(
    val type: String,
    val message: String,
    val displayMessage: String
) : ErrorResponse
