/*
 * A BadResponseException subtype that callers can catch on its own; JvmOverloads lets Java pass
 * none, one or both arguments.
 */
package co.fentetia.legacy.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UndeliveredOtpException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    BadResponseException(message, cause)
