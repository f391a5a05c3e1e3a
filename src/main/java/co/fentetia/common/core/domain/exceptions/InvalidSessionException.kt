package co.fentetia.common.core.domain.exceptions

/**
 * The user's session is missing or the server refused it (HTTP 401): the user must log in again.
 */
class InvalidSessionException : Exception {

    /** The internal error code that the response's metadata gave, if any. */
    var errorCode: Int? = null
        private set

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, errorCode: Int?, cause: Throwable?) : super(message, cause) {
        this.errorCode = errorCode
    }
}
