package co.fentetia.crypto.domain.exception

/**
 * Thrown when domain layer expected a wallet but user was not configured with one.
 */
class WalletNotFoundException :
    Exception("Wallet not found. Recovery may be necessary.")
