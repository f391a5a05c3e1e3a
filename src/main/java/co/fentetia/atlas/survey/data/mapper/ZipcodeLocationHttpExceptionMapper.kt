/*
 * Maps zipcode lookup failures: an internal 404 becomes InvalidZipCodeException and an HTTP 401
 * becomes InvalidSessionException. Anything else is returned unchanged.
 */
package co.fentetia.atlas.survey.data.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.survey.location.info.InvalidZipCodeException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException

class ZipcodeLocationHttpExceptionMapper : HttpExceptionMapper() {
	override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception =
		when {
			// This is checked before the 401 case, so a response that matches both reports an
			// invalid zipcode.
			invalidResponseException.internalStatusCode == 404 -> InvalidZipCodeException()
			invalidResponseException.httpStatusCode == 401 -> InvalidSessionException()
			else -> invalidResponseException
		}
}
