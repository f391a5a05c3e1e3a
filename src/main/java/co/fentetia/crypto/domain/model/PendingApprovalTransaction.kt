package co.fentetia.crypto.domain.model

/**
 * Each message names the signer address expected to sign it.
 */
data class PendingApprovalTransaction(
    val blockchainTransactionId: String,
    val messagesToSign: List<MessageToSign>,
) {
    /**
     * Message that needs to be signed.
     */
    data class MessageToSign(
        val message: String,
        val signerAddress: String,
    )
}
