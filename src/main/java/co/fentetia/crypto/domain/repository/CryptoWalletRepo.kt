package co.fentetia.crypto.domain.repository

/**
 * Declares no members; execute() casts it to CryptoWalletRepoImpl to reach the creation-complete
 * flag.
 */
interface CryptoWalletRepo {
}
