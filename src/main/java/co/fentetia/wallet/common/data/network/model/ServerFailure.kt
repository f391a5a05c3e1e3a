/*
 * Domain failure with a required type and message; only displayMessage may be null.
 */
package co.fentetia.wallet.common.data.network.model

data class ServerFailure(
    val type: String,
    val message: String,
    val displayMessage: String?
)
