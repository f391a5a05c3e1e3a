package co.fentetia.crypto.domain.model

import co.fentetia.common.core.domain.models.Money

/**
 * Sealed, so a `when` over redemption statuses must cover every state.
 */
sealed interface CashbackRedemptionTransactionStatus : CryptoTransactionStatus {

    /**
     * Transaction has been initiated.
     */
    data object Initiated : CashbackRedemptionTransactionStatus

    /**
     * Cashback transfer to the loan is in progress.
     */
    data object TransferToLoanInProgress : CashbackRedemptionTransactionStatus

    /**
     * Both completion statuses implement this, so one LoanAdjusted check reads cashbackRedeemed
     * from either.
     */
    sealed interface LoanAdjusted : CashbackRedemptionTransactionStatus {
        val cashbackRedeemed: Money
    }

    /**
     * Cashback transfer to the loan has completed.
     */
    data class TransferToLoanCompleted(
        override val cashbackRedeemed: Money,
    ): LoanAdjusted

    /**
     * Transaction has failed.
     */
    data object RedemptionFailed : CashbackRedemptionTransactionStatus

    /**
     * Transaction has completed.
     */
    data class RedemptionCompleted(
        override val cashbackRedeemed: Money,
    ): LoanAdjusted
}
