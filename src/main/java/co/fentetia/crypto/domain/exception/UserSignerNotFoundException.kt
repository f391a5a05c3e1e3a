package co.fentetia.crypto.domain.exception

/**
 * Thrown when domain layer is unable to find a matching
 * user wallet signer.
 */
class UserSignerNotFoundException :
    Exception("User signer not found. Recovery may be necessary.")
