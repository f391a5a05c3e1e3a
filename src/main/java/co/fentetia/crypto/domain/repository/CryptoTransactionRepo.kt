package co.fentetia.crypto.domain.repository

/**
 * Declares no members, so callers can use it only as a type.
 */
interface CryptoTransactionRepo {
}
