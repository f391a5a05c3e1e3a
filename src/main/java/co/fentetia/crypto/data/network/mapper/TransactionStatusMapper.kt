/*
 * Maps a cashback redemption status string and an optional redeemed amount to a
 * CashbackRedemptionTransactionStatus. TransferStatusDataToDomainMapper calls it for cashback
 * redemption transfers.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus

class TransactionStatusMapper {

  companion object {

    /**
     * The three in-progress or failed statuses ignore redeemedAmount. The two completed statuses
     * require it and throw IllegalArgumentException through requireNotNull when it is null. A null
     * or unlisted status throws IllegalStateException; for example, null produces "Unknown
     * cashback redemption status: null".
     */
    fun mapStatus(status: String?, redeemedAmount: Money?): CashbackRedemptionTransactionStatus {
      return when (status) {
        "CASHBACK_REDEMPTION_INITIATED" -> CashbackRedemptionTransactionStatus.Initiated
        "CASHBACK_REDEMPTION_FAILED" -> CashbackRedemptionTransactionStatus.RedemptionFailed
        "TRANSFER_TO_LOAN_IN_PROGRESS" -> CashbackRedemptionTransactionStatus.TransferToLoanInProgress
        "TRANSFER_TO_LOAN_COMPLETED" -> {
          CashbackRedemptionTransactionStatus.TransferToLoanCompleted(
            cashbackRedeemed = requireNotNull(redeemedAmount) { "Redeemed amount cannot be null for $status" }
          )
        }
        "CASHBACK_REDEMPTION_COMPLETED" -> {
          CashbackRedemptionTransactionStatus.RedemptionCompleted(
            cashbackRedeemed = requireNotNull(redeemedAmount) { "Redeemed amount cannot be null for $status" }
          )
        }
        else -> error("Unknown cashback redemption status: $status")
      }
    }

  }

}
