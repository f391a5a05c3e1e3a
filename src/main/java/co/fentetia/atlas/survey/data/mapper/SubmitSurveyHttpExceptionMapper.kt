/*
 * Turns submit-survey failures that carry HTTP 401 into session exceptions and returns every other
 * invalid response unchanged.
 */
package co.fentetia.atlas.survey.data.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException

class SubmitSurveyHttpExceptionMapper : HttpExceptionMapper() {
	override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception =
		when {
			// This case must come before the plain 401 case, which matches any 401. A 401 with
			// error code 40401 gives SardineSessionKeyExpiredException, and any other 401 gives
			// InvalidSessionException.
			invalidResponseException.httpStatusCode == 401 &&
				invalidResponseException.errorCode == 40401 ->
				SardineSessionKeyExpiredException()
			invalidResponseException.httpStatusCode == 401 -> InvalidSessionException()
			else -> invalidResponseException
		}
}
