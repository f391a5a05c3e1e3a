/*
 * Request body for updateAccount, carrying an account number and a provider id.
 */
package co.fentetia.atlas.topup.network.model

data class TopUpAccountUpdateRequest(
    val accountNumber: String,
    val providerId: Int,
)
