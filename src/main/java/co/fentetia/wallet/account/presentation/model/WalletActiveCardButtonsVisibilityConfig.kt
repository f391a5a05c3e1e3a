package co.fentetia.wallet.account.presentation.model

/**
 * Controls which feature buttons are visible on the active wallet card.
 */
interface WalletActiveCardButtonsVisibilityConfig {
    /**
     * Implementations may narrow either flag to a private setter.
     */
    val isTransactionsButtonVisible: Boolean
    val isLockButtonVisible: Boolean
}
