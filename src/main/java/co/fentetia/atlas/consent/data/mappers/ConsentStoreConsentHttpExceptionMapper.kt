/*
 * Maps failures of the store-consent call to consent exceptions through two hooks of
 * HttpExceptionMapper. mapException catches HttpConflictException before the base mapping runs,
 * and mapInvalidResponse switches on the internal status code. Other exceptions go to the base
 * class, and unlisted statuses come back unchanged.
 */
package co.fentetia.atlas.consent.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.consent.data.exceptions.ConsentInvalidOtpException
import co.fentetia.atlas.consent.data.exceptions.UnknownServerErrorException
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class ConsentStoreConsentHttpExceptionMapper : HttpExceptionMapper() {

    override fun mapException(exception: Exception): Exception {
        // HttpConflictException is checked first, so it never reaches the base mapping and always
        // comes out as ConsentInvalidOtpException.
        return when (exception) {
            is HttpConflictException -> {
                ConsentInvalidOtpException()
            }
            else -> {
                super.mapException(exception)
            }
        }
    }

    override fun mapInvalidResponse(
        invalidResponseException: InvalidResponseException
    ): Exception {
        val exception: Exception
        // Both 409 and 429 give ConsentInvalidOtpException, and 500 gives
        // UnknownServerErrorException; a status of 404, for example, returns the input itself.
        when (invalidResponseException.internalStatusCode) {
            409, 429 -> {
                exception = ConsentInvalidOtpException()
            }
            500 -> {
                exception = UnknownServerErrorException()
            }
            else -> {
                exception = invalidResponseException
            }
        }
        return exception
    }
}
