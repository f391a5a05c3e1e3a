/*
 * Request body for addAccount, carrying account number, provider id and description.
 */
package co.fentetia.atlas.topup.network.model

data class TopUpNewAccountRequest(
    val accountNumber: String,
    val providerId: Int,
    val description: String,
)
