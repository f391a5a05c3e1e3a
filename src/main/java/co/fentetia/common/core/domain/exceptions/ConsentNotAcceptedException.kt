package co.fentetia.common.core.domain.exceptions

/**
 * This exception indicates that a user has not accepted the consent required for the operation.
 */
class ConsentNotAcceptedException(message: String) : Exception(message)
