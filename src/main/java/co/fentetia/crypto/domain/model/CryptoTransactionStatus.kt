/*
 * Empty sealed marker that cashback redemption statuses implement within this package.
 */
package co.fentetia.crypto.domain.model

sealed interface CryptoTransactionStatus
