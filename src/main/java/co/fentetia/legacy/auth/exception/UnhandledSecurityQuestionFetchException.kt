package co.fentetia.legacy.auth.exception

/**
 * Represents an exception thrown when an unhandled security question fetch response was received.
 */
class UnhandledSecurityQuestionFetchException(throwable: Throwable) : RuntimeException(throwable)
