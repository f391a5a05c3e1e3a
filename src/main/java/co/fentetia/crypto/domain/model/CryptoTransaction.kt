/*
 * Sealed crypto transaction cases; only a cashback redemption per account exists.
 */
package co.fentetia.crypto.domain.model

sealed interface CryptoTransaction {
    /**
     * Represents a cashback redemption.
     */
    data class CashbackRedemption(
        val accountId: Long,
    ) : CryptoTransaction
}
