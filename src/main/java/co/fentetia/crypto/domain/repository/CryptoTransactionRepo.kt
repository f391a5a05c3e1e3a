/*
 * Declares suspending calls for moving crypto, each wrapping its outcome in a RequestResult.
 */
package co.fentetia.crypto.domain.repository

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.domain.model.BlockchainTransaction
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.model.CryptoTransactionStatus
import co.fentetia.crypto.domain.model.PendingApprovalTransaction

/**
 * Crypto transfers: started and approved with the wallet provider, reported to and tracked by the
 * app server.
 */
interface CryptoTransactionRepo {
    /**
     * Status lookup is typed to cashback redemption transactions only, not to any
     * CryptoTransaction.
     */
    suspend fun getTransactionStatus(transaction: CryptoTransaction.CashbackRedemption): RequestResult<CryptoTransactionStatus>

    /**
     * Starting a token transfer needs the partner auth token and yields a
     * PendingApprovalTransaction, not a finished one.
     */
    suspend fun transferFunds(
        authToken: PartnerAuthToken,
        tokenTransfer: BlockchainTransaction.TokenTransfer,
    ): RequestResult<PendingApprovalTransaction>

    /**
     * Takes the blockchain transaction id with the signer's public key and signature, and returns
     * a String result.
     */
    suspend fun approveTransaction(
        partnerAuthToken: PartnerAuthToken,
        blockchainTransactionId: String,
        signerPublicKey: String,
        signature: String,
    ): RequestResult<String>

    /**
     * Reports a transfer with the partner transaction id, both crypto and fiat amounts and both
     * wallet addresses; the reply is a cashback redemption status.
     */
    suspend fun notifyTransfer(
        transaction: CryptoTransaction,
        partnerTransactionId: String,
        transferredAmountInCrypto: Money,
        transferredAmountInFiat: Money,
        sourceWalletAddress: String,
        destinationWalletAddress: String,
    ): RequestResult<CashbackRedemptionTransactionStatus>
}
