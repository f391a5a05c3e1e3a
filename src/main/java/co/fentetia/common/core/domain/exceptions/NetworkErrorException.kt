package co.fentetia.common.core.domain.exceptions

/**
 * The request didn't reach the server or its answer didn't come back.
 */
class NetworkErrorException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)
}
