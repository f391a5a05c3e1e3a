package co.fentetia.crypto.domain.model

/**
 * Represents a managed wallet type.
 */
enum class TalaWalletType {
    CASHBACK_WALLET,
    LENDING_WALLET,
    /**
     * A value for wallet types that match neither known kind.
     */
    UNRECOGNIZED
}
