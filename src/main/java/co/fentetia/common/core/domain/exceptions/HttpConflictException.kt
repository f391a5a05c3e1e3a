package co.fentetia.common.core.domain.exceptions

/**
 * The server refused the request because it conflicts with the current state (HTTP 409).
 */
class HttpConflictException : Exception {

    constructor() : super()

    constructor(throwable: Throwable) : super(throwable)
}
