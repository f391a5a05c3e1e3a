package co.fentetia.legacy.auth.exception

/**
 * Represents an exception thrown when an unhandled security question verification response was received.
 */
class UnhandledSecurityQuestionVerifyException(throwable: Throwable) : RuntimeException(throwable)
