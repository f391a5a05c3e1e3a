package co.fentetia.crypto.domain.model

/**
 * Represents a managed wallet.
 */
data class TalaManagedWallet(
    val type: TalaWalletType,
    val walletAddress: String,
)
