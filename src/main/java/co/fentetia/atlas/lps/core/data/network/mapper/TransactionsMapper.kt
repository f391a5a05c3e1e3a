/*
 * Turns a transactions response into domain Transaction objects. Entries are first filtered by
 * reason code and adjustment reference, then mapped one by one. An entry that fails mapping is
 * logged and dropped, so the result can be shorter than the filtered list. A missing data block
 * throws, while a missing transactions list gives an empty list.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.GetTransactionsResponse
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.utilities.logger.Logger

class TransactionsMapper : DataToDomainMapper<GetTransactionsResponse, List<Transaction>> {
    override fun mapDataToDomain(input: GetTransactionsResponse): List<Transaction> {
        // requireNotNull sits outside the per-entry try, so a null data block throws
        // IllegalArgumentException to the caller instead of being logged.
        val transactions =
            requireNotNull(input.data).transactions?.let {
                it.filter {
                    // Reason codes 1102, 1103 and 1104 are always kept; other adjustments and reason code 18 are dropped
                    it.reasonCode == 1102 ||
                        it.reasonCode == 1103 ||
                        it.reasonCode == 1104 ||
                        (it.adjustmentRefId.isNullOrEmpty() && it.reasonCode != 18)
                }.mapNotNull {
                    // Each entry gets its own try, and a failure returns null, which mapNotNull
                    // discards. One bad entry therefore never fails the whole list.
                    try {
                        Transaction(
                            transactionId = it.transactionId.orEmpty(),
                            type =
                                when (it.reasonCode) {
                                    // Reason codes are checked before the type field, so 1102 and
                                    // 1103 both become ReferralCredit whatever their type string
                                    // says.
                                    1102,
                                    1103,
                                    -> TransactionType.ReferralCredit

                                    // For any other reason code, the type string must match an
                                    // enum constant name exactly. For example, reason code 5 with
                                    // a null or unknown type throws, and that entry is dropped.
                                    16 -> TransactionType.OneTimeCareAdjustments
                                    1104 -> TransactionType.CashbackRedeemed
                                    else ->
                                        TransactionType.valueOf(
                                            it.type
                                                ?: throw IllegalArgumentException("type can not be null"),
                                        )
                                },
                            amount = it.amount.toMoney(),
                            refTxId = it.refTxId.orEmpty(),
                            interestForDate = it.interestForDate,
                            createdOn = it.createdOn ?: throw IllegalArgumentException("createdOn can not be null"),
                        )
                    } catch (e: Exception) {
                        // Only the exception message is logged, not the stack trace.
                        Logger.error(this, "Error mapping GetTransactionsResponse: ${e.message}")
                        null
                    }
                }
            } ?: emptyList()

        return transactions
    }
}
