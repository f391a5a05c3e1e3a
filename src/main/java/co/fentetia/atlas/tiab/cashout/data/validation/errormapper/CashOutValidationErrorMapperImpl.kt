/*
 * Turns failed cash-out validation responses into domain exceptions. Both entry points parse the
 * error body as CashoutValidationResponseDto and pass the HTTP status, the parsed DTO and the raw
 * text to tryToMapErrorResponse. If the JSON is malformed, the original exception comes back
 * unchanged. tryToMapErrorResponse picks an exception from the status plus the app errorCode in
 * the metadata. Whenever it returns null, the caller falls back to the exception it was given.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.errormapper

import co.fentetia.atlas.tiab.cashout.api.exception.FieldValidationException
import co.fentetia.atlas.tiab.cashout.data.CashoutValidationResponseDto
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses.DisbursementErrorBodyDto
import co.fentetia.atlas.tiab.cashout.domain.exception.MandateRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.OtpAttemptsExceededException
import co.fentetia.atlas.tiab.cashout.domain.exception.OtpRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.SelfieRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.ValidationException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import com.squareup.anvil.annotations.ContributesBinding
import java.net.HttpURLConnection
import retrofit2.HttpException

@ContributesBinding(ActivityScope::class)
internal class CashOutValidationErrorMapperImpl : CashOutValidationErrorMapper() {
    override fun mapHttpException(httpException: HttpException): Exception {
        // The body text is read once and kept, because tryToMapErrorResponse needs the raw string
        // again to reparse it for errorCode 40308.
        val errorBodyString = httpException.response()?.errorBody()?.string()
        val dto = try {
            // A missing body gives a null dto. tryToMapErrorResponse then returns null, so the
            // HttpException itself is returned.
            errorBodyString?.let { CachedGson.gson.fromJson(it, CashoutValidationResponseDto::class.java) }
        } catch (_: JsonSyntaxException) {
            // If we can't parse the response body, we can't know which exception to map to.
            // Return the original exception.
            return httpException
        }

        return tryToMapErrorResponse(
            statusCode = httpException.code(),
            dto = dto,
            rawResponse = errorBodyString
        ) ?: httpException
    }

    /**
     * Follows the same flow as mapHttpException, but the body and the status come from the
     * InvalidResponseException.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        val dto: CashoutValidationResponseDto? = try {
            invalidResponseException.rawResponse?.run {
                CachedGson.gson.fromJson(
                    this,
                    CashoutValidationResponseDto::class.java
                )
            }
        } catch (_: JsonSyntaxException) {
            // If we can't parse the response body, we can't know which exception to map to.
            // Return the original exception.
            return invalidResponseException
        }

        // With no status code, no mapping is tried and the original exception is returned.
        return invalidResponseException.httpStatusCode?.let { statusCode ->
            tryToMapErrorResponse(
                statusCode = statusCode,
                dto = dto,
                rawResponse = invalidResponseException.rawResponse
            )
        } ?: invalidResponseException
    }

    internal companion object {
        /**
         * Returns null when there is no errorCode or no rule matches the status and errorCode
         * pair. For example, status 403 with errorCode 40303 gives SelfieRequiredException, while
         * status 400 with 40303 reaches the final null. Each matched branch returns at once, even
         * when its value is null, so a 403 never reaches the 400 checks.
         */
        fun tryToMapErrorResponse(statusCode: Int, dto: CashoutValidationResponseDto?, rawResponse: String?): Exception? {
            val errorCode = dto?.metadata?.errorCode ?: return null

            // 403 errors (HTTP error code + app errorCode)
            if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                when (errorCode) {
                    40301,
                    40302 -> {
                        // Gives null when the metadata holds no errors, so the caller returns its
                        // original exception.
                        return dto.metadata?.errors?.firstOrNull()?.let { ValidationException(it) }
                    }

                    40303 -> {
                        return SelfieRequiredException()
                    }

                    40304 -> {
                        return OtpRequiredException()
                    }

                    40305 -> {
                        return dto.metadata?.errors?.firstOrNull()?.let { OtpAttemptsExceededException(it) }
                    }
                    40308 -> {
                        // Parses the raw body a second time, now as DisbursementErrorBodyDto, to
                        // reach the config of the current precheck.
                        val config = rawResponse?.let {
                            CachedGson.gson
                                .fromJson(it, DisbursementErrorBodyDto::class.java)
                                .data
                                ?.currentPrecheck
                        }?.config

                        // A 40308 response without a config or a mandateRegistrationUrl throws
                        // IllegalArgumentException instead of returning a mapped exception.
                        requireNotNull(config) { "config must be present when 40308 is sent" }
                        val mandateRegistrationUrl = requireNotNull(config.mandateRegistrationUrl) {
                            "mandateRegistrationUrl must be present"
                        }

                        return MandateRequiredException(mandateRegistrationUrl)
                    }
                    else -> Unit // do nothing
                }
            }

            // 400 errors (HTTP error code + app errorCode)
            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                when (errorCode) {
                    40003 -> {
                        // Field-level errors take priority. A non-empty fieldErrors list becomes
                        // one FieldValidationException carrying every entry. An empty or missing
                        // list falls back to the first metadata error as a ValidationException, or
                        // to null if that is absent too.
                        return dto.data?.fieldErrors?.takeIf(List<*>::isNotEmpty)?.let { fieldErrors ->
                            FieldValidationException(
                                fieldErrors.map {
                                    FieldValidationException.FieldError(it.fieldName, it.code, it.message)
                                }
                            )
                        } ?: dto.metadata?.errors?.firstOrNull()?.let { ValidationException(it) }
                    }
                    else -> Unit // do nothing
                }
            }

            return null
        }
    }
}
