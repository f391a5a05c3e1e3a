/*
 * A bad-response exception whose four constructors pass any mix of message and cause straight to
 * the base class.
 */
package co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class NoInstallmentException : BadResponseException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
