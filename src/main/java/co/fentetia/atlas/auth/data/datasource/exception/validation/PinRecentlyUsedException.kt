package co.fentetia.atlas.auth.data.datasource.exception.validation

/**
 * Represents an exception indicating that the PIN has been recently used.
 * This class is marked as final to prevent further subclassing.
 */
class PinRecentlyUsedException : PinValidationException()
