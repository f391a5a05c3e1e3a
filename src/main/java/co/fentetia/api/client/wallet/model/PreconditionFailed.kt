/*
 * A precondition-failed error response whose messages are exposed through HasErrorList.
 */
package co.fentetia.api.client.wallet.model

data class PreconditionFailed(
    override val errors: List<String>
) : ErrorResponse, HasErrorList
