/*
 * Holds the details of one direct-debit payment intent as an immutable, serializable value.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

/**
 * Java serialization succeeds only if the Money and LoanCashInStatus values are serializable too;
 * the two nullable fields may be null.
 */
data class DirectDebitIntentDetails(
    val bank: String,
    val maskedClabeNumber: String,
    val paymentDate: Date,
    val transactionNumber: String,
    val userName: String,
    val amount: Money,
    val status: LoanCashInStatus,
    val internalAccountRefId: Long?,
    val thirdPartyStatus: String?
) : Serializable
