package co.fentetia.atlas.auth.data.datasource.exception.validation

/**
 * Represents an exception indicating that the PIN consists of the same digit.
 * This class is marked as final to prevent further subclassing.
 */
class PinSameDigitException : PinValidationException()
