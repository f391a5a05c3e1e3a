/*
 * Maps survey validation failures to domain errors by reading per-field validation messages from
 * the raw server body. mapException sends every non-HTTP failure through mapInvalidResponse and
 * lets HttpException pass through untouched. mapInvalidResponse parses the body with Gson and
 * picks the messages for the current locale. It returns them as a SurveyValidationResult, or falls
 * back to mapToDomainError.
 */
package co.fentetia.atlas.survey.data.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.survey.domain.model.SurveyValidationError
import co.fentetia.atlas.survey.domain.model.SurveyValidationResponse
import co.fentetia.atlas.survey.domain.model.SurveyValidationResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.utils.mapToDomainError
import com.google.gson.Gson
import retrofit2.HttpException

class SurveyValidationHttpExceptionMapper(
	private val localeManager: LocaleManager,
	private val gson: Gson
) : HttpExceptionMapper() {
	override fun mapException(exception: Exception): Exception {
		return when (exception) {
			is InvalidResponseException -> mapInvalidResponse(exception)
			is HttpException -> exception
			else -> {
				// Only the message survives the wrap, and a null message becomes an empty string.
				val invalidResponseException = InvalidResponseException(message = exception.message.orEmpty())
				mapInvalidResponse(invalidResponseException)
			}
		}
	}

	override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
		return (try {
			val baseResponseAtlas: BaseResponseAtlas<SurveyValidationResponse.SurveyValidationData> = gson.fromJson(
				invalidResponseException.rawResponse,
				SurveyValidationResponse::class.java
			)
			val currentLocale = (localeManager as LocaleManagerImpl).getCurrentLocaleAsString()

			// Errors for the current locale, otherwise those of the first locale present
			val errorMap: List<SurveyValidationError>? =
				baseResponseAtlas.data?.serverValidationError?.let { serverValidationError ->
					serverValidationError[currentLocale]
						?: serverValidationError.entries.firstOrNull()?.value
				}?.map { SurveyValidationError(it.key, it.value) }

			// A body without data, without locale entries or with an empty list falls back to the
			// generic domain error.
			if (errorMap.isNullOrEmpty()) {
				invalidResponseException.mapToDomainError()
			} else {
				SurveyValidationResult(
					result = errorMap
				)
			}
		} catch (e: Exception) {
			// Any exception thrown while parsing or reading the locale ends here with the generic
			// domain error instead of propagating.
			invalidResponseException.mapToDomainError()
		}) as Exception
	}
}
