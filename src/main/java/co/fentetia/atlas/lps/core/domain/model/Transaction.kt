/*
 * One transaction with its id, kind, amount, referenced transaction id and dates; only
 * interestForDate may be null.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class Transaction(
    val transactionId: String,
    val type: TransactionType,
    val amount: Money,
    val refTxId: String,
    val createdOn: Date,
    val interestForDate: Date?,
)
