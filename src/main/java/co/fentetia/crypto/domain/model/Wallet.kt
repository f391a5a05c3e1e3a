package co.fentetia.crypto.domain.model

/**
 * Represents a wallet with its admin and delegated signers.
 */
data class Wallet(
    val address: String,
    val adminSigner: WalletSigner?,
    val delegatedSigners: List<WalletSigner>,
)
