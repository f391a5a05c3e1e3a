package co.fentetia.atlas.auth.data.datasource.exception.validation

/**
 * Represents an exception indicating that the PIN is in descending order.
 * This class is marked as final to prevent further subclassing.
 */
class PinDescendingOrderException : PinValidationException()
