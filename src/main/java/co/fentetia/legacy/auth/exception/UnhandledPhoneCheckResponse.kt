package co.fentetia.legacy.auth.exception

/**
 * Represents an exception thrown when an unhandled phone verification response was received.
 */
class UnhandledPhoneCheckResponse(throwable: Throwable) : RuntimeException(throwable)
