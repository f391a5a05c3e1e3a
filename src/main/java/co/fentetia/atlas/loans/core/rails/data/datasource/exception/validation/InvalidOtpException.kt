/*
 * A bad-response exception that can be built with or without a message.
 */
package co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class InvalidOtpException : BadResponseException {
    constructor() : super()
    constructor(message: String) : super(message)
}
