/*
 * Models the wallet states: created or needing recovery (both with wallet and balance), needing
 * creation, or not needed at all.
 */
package co.fentetia.crypto.domain.model

sealed interface WalletDetails {

    /**
     * Every state except WalletNotRequired carries isVisibleToUser.
     */
    sealed interface WalletEligible : WalletDetails {
        val isVisibleToUser: Boolean
    }

    data class WalletCreated(
        val wallet: Wallet,
        val walletBalance: WalletBalance,
        override val isVisibleToUser: Boolean
    ) : WalletEligible

    data class WalletRecoveryRequired(
        val wallet: Wallet,
        val walletBalance: WalletBalance,
        override val isVisibleToUser: Boolean
    ) : WalletEligible

    data class WalletCreationRequired(
        override val isVisibleToUser: Boolean
    ) : WalletEligible

    data object WalletNotRequired : WalletDetails {
        override fun toString(): String = "WalletNotRequired"
    }
}
