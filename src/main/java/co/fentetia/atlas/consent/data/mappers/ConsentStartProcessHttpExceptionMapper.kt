/*
 * Maps failed responses of the consent start call to domain exceptions by overriding only the
 * invalid-response hook of HttpExceptionMapper. An internal status of 429 becomes
 * TooManyRequestsException. Every other status returns the original exception unchanged, so
 * callers can still read its status code.
 */
package co.fentetia.atlas.consent.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.consent.data.exceptions.TooManyRequestsException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class ConsentStartProcessHttpExceptionMapper : HttpExceptionMapper() {

    override fun mapInvalidResponse(
        invalidResponseException: InvalidResponseException
    ): Exception {
        val exception: Exception
        when (invalidResponseException.internalStatusCode) {
            429 -> {
                exception = TooManyRequestsException()
            }
            else -> {
                exception = invalidResponseException
            }
        }
        return exception
    }
}
