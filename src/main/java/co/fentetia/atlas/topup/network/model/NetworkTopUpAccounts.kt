/*
 * Server response wrapping a Data payload that holds a list of accounts.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class NetworkTopUpAccounts : BaseServerApiResponse<NetworkTopUpAccounts.Data>() {
    data class Data(val accounts: List<Account>)

    /**
     * All fields are nullable, so callers must handle missing values.
     */
    data class Account(
        val id: Int?,
        val accountNumber: String?,
        val providerId: Int?,
        val description: String?
    )
}
