/*
 * Subtype of BadResponseException whose four constructors (none, message, message plus cause,
 * cause) pass straight to the matching superclass constructor.
 */
package co.fentetia.common.core.domain.exceptions

class PinChangeRequiredException : BadResponseException {

    @Suppress("unused")
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, throwable: Throwable) : super(message, throwable)

    constructor(throwable: Throwable) : super(throwable)
}
