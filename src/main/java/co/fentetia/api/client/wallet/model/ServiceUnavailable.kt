/*
 * A service-unavailable error whose messages can be read through HasErrorList.
 */
package co.fentetia.api.client.wallet.model

data class ServiceUnavailable(
    override val errors: List<String>
) : ErrorResponse, HasErrorList
