package co.fentetia.atlas.auth.data.datasource.exception.validation

/**
 * Represents an exception indicating that the PIN is in ascending order.
 * This class is marked as final to prevent further subclassing.
 */
class PinAscendingOrderException : PinValidationException()
