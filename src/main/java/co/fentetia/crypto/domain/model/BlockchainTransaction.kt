/*
 * Models blockchain transactions as a sealed set; its only case is a token transfer with an
 * optional memo.
 */
package co.fentetia.crypto.domain.model

import co.fentetia.common.core.domain.models.Money

sealed interface BlockchainTransaction {
    /**
     * Token Transfer initiated by an external signer.
     */
    data class TokenTransfer(
        val destinationWalletAddress: String,
        val amountInCrypto: Money,
        val externalSignerAddress: String,
        val memo: String?,
    ) : BlockchainTransaction
}
