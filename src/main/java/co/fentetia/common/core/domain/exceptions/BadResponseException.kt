package co.fentetia.common.core.domain.exceptions

/**
 * The server answered, but with a response that the app can't use (HTTP 400 or a body that doesn't
 * map). Open, so that more specific bad responses can extend it.
 */
open class BadResponseException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
