/*
 * Marks a bad response that requires a PIN change; its four constructors pass message and cause
 * straight through to BadResponseException.
 */
package co.fentetia.atlas.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class PinChangeRequiredException : BadResponseException {
    // region Constructors
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(
        message: String,
        cause: Throwable,
    ) : super(message, cause)

    constructor(cause: Throwable) : super(cause)

    // endregion
}
