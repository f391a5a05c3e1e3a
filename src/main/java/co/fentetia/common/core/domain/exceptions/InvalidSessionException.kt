package co.fentetia.common.core.domain.exceptions

/**
 * The user's session is missing or the server refused it (HTTP 401): the user must log in again.
 */
class InvalidSessionException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)
}
