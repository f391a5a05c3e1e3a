package co.fentetia.crypto.domain.exception

/**
 * Thrown when domain layer is unable to find a matching
 * signer for a wallet.
 */
class SignerMatchNotFoundException :
    Exception("Wallet signer match not found. Recovery may be necessary.")
