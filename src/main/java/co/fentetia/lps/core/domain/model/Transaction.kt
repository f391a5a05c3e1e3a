/*
 * Describes one account transaction: its id, type, money amount, referenced transaction id and
 * creation time.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class Transaction(
    val transactionId: String,
    val type: TransactionType,
    val amount: Money,
    val refTxId: String,
    val createdOn: Date
)
