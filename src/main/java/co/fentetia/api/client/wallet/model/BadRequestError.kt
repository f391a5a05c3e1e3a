/*
 * A bad-request error response whose messages are exposed through HasErrorList.
 */
package co.fentetia.api.client.wallet.model

data class BadRequestError(
    override val errors: List<String>
) : ErrorResponse, HasErrorList
