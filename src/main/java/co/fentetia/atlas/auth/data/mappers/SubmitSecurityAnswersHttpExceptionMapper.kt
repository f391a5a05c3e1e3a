/*
 * Maps failures of the security-answers submission to domain exceptions based mainly on the HTTP
 * status, reading the error body only to extract a remaining time in the 403 case. mapException
 * catches InvalidSessionException first and defers everything else to the base class. The HTTP and
 * invalid-response overrides share the same 403 and 401 rules, and any other status is returned as
 * the original exception.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidSecurityAnswersException
import co.fentetia.atlas.auth.data.responses.VerifySecurityAnswersResponseDto
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.gson.CachedGson
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Maps HTTP exceptions to specific domain exceptions for SubmitSecurityAnswers operation
 * Error Code Mapping:
 * - HTTP 403 → OtpTimeoutException (remaining time parsed from response data)
 * - HTTP 401 → InvalidSecurityAnswersException
 * - InvalidSessionException → InvalidSecurityAnswersException
 */
class SubmitSecurityAnswersHttpExceptionMapper : HttpExceptionMapper() {
    /**
     * An InvalidSessionException is reported as wrong answers rather than going through the base
     * mapping.
     */
    override fun mapException(exception: Exception): Exception {
        return when (exception) {
            is InvalidSessionException -> {
                InvalidSecurityAnswersException()
            }

            else -> super.mapException(exception)
        }
    }

    override fun mapHttpException(httpException: HttpException): Exception {
        return when (httpException.code()) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                // The body is read and parsed only for 403, and both reading errors and malformed
                // JSON leave remainingTime null.
                val remainingTime = try {
                    val errorBody = httpException.response()?.errorBody()?.string()
                    errorBody?.let {
                        try {
                            val responseDto =
                                CachedGson.gson.fromJson(it, VerifySecurityAnswersResponseDto::class.java)
                            val data = responseDto?.data as VerifySecurityAnswersResponseDto.VerifySecurityAnswersData?
                            data?.remainingTime
                        } catch (ex: com.google.gson.JsonSyntaxException) {
                            null
                        } catch (ex: java.io.IOException) {
                            null
                        }
                    }
                } catch (e: java.io.IOException) {
                    null
                }
                // For example, a body with remainingTime 45 gives OtpTimeoutException(45), and
                // without it the value is 600.
                OtpTimeoutException(remainingTime ?: 600L)
            }

            // The 401 case does not look at the body at all.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                InvalidSecurityAnswersException()
            }

            else -> httpException
        }
    }

    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        // Applies the same 403 and 401 rules, using httpStatusCode and the already captured
        // rawResponse text.
        return when (invalidResponseException.httpStatusCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                val errorBody = invalidResponseException.rawResponse
                val remainingTime = errorBody?.let {
                    try {
                        val responseDto =
                            CachedGson.gson.fromJson(it, VerifySecurityAnswersResponseDto::class.java)
                        val data = responseDto?.data as VerifySecurityAnswersResponseDto.VerifySecurityAnswersData?
                        data?.remainingTime
                    } catch (ex: com.google.gson.JsonSyntaxException) {
                        null
                    }
                }
                // A missing or unparsable remainingTime falls back to 600, as on the HTTP path.
                OtpTimeoutException(remainingTime ?: 600L)
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                InvalidSecurityAnswersException()
            }

            else -> invalidResponseException
        }
    }
}
