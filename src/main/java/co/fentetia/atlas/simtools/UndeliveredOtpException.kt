/*
 * Signals an OTP that could not be delivered, with an optional message and cause.
 */
package co.fentetia.atlas.simtools

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UndeliveredOtpException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    BadResponseException(message, cause) {
    companion object {
        const val ERROR_CODE = 13
    }
}
