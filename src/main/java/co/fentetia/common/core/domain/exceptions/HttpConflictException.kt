package co.fentetia.common.core.domain.exceptions

/**
 * The server refused the request because it conflicts with the current state (HTTP 409); errorCode is
 * the internal error code that the response's metadata gave, if any.
 */
class HttpConflictException(
    errorMessage: String? = null,
    val errorCode: Int? = null,
    cause: Throwable? = null,
) : Exception(errorMessage, cause) {

    constructor(throwable: Throwable) : this(cause = throwable)
}
