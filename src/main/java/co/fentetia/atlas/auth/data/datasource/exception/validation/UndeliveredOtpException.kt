/*
 * Exception type derived from BadResponseException; @JvmOverloads lets Java callers pass no
 * arguments, only a message, or a message and cause.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UndeliveredOtpException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    BadResponseException(message, cause)
