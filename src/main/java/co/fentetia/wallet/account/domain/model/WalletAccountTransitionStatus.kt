/*
 * Immutable holder of one confirmation flag; equality and copy come from data class.
 */
package co.fentetia.wallet.account.domain.model

data class WalletAccountTransitionStatus (
    val isConfirmed: Boolean
)
