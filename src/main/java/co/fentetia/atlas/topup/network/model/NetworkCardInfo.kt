/*
 * Models the card-info response; its Data is the payload type of BaseServerApiResponse and nests
 * accounts, transactions and, inside each transaction, the offer it used.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class NetworkCardInfo : BaseServerApiResponse<NetworkCardInfo.Data>() {
    /**
     * Only enabled is non-null; lists, amounts and status may be absent, so readers must
     * null-check them.
     */
    data class Data(
        val accounts: List<Account>?,
        val enabled: Boolean,
        val limitAmount: MoneyAmount?,
        val transactions: List<Transaction>?,
        val status: TopUpCardStatus?,
        val allottedAmount: MoneyAmount?
    )

    /**
     * Only id and productItemId are non-null; errors and every reference or date may be missing.
     */
    data class Transaction(
        val accountNumber: String?,
        val id: Int,
        val offer: Offer?,
        val product: String?,
        val productItemId: Long,
        val status: TopUpTransactionStatus?,
        val thirdPartyFinalReference: String?,
        val transactionCompletionDate: String?,
        val errors: List<String>?
    )

    data class Account(
        val accountNumber: String?
    )

    data class Offer(
        val category: String?,
        val description: String?,
        val offerAmount: MoneyAmount?,
        val providerCode: String?
    )
}
