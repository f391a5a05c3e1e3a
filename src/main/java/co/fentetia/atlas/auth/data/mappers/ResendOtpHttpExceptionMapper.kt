/*
 * Turns a failed resend-OTP call, arriving either as a Retrofit HttpException or as an
 * InvalidResponseException, into a domain exception. Both overrides first try to read the error
 * JSON as ResendOtpResponseDto, turning Gson syntax or IO failures into null. They then check for
 * HTTP 403 and otherwise pass the metadata codes and resendIn to the shared companion function.
 * That function returns the incoming exception unchanged when nothing matches, so every input
 * produces some result.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.responses.ResendOtpResponseDto
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.gson.CachedGson
import retrofit2.HttpException

/**
 * Maps HTTP exceptions to specific domain exceptions for ResendOtp operation
 * Error Code Mapping:
 * - HTTP 403 → UserLockedException
 * - metadata error code 1117 → OtpTimeoutException
 * - metadata status code 1114 → RequestOtpLimitExceededException
 * - OtpTimeoutException duration is parsed from response data (resendIn field)
 */
class ResendOtpHttpExceptionMapper : HttpExceptionMapper() {
    override fun mapHttpException(httpException: HttpException): Exception {
        // Parse atlas response for specific metadata codes
        val errorBody = httpException.response()?.errorBody()?.string()
        // A missing or unparsable body leaves this null, so every value handed to the shared
        // function is null and only the 403 check or the fallback can fire.
        val atlasResponse = errorBody?.let {
            try {
                CachedGson.gson.fromJson(it, ResendOtpResponseDto::class.java)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            } catch (e: java.io.IOException) {
                null
            }
        }

        // HTTP 403 → user locked
        if (httpException.code() == 403) {
            // The HTTP status is tested before any body code, so a 403 maps to UserLockedException
            // even when the body carries 1117 or 1114.
            return UserLockedException()
        }

        return mapResendOtpException(
            statusCode = atlasResponse?.metadata?.statusCode,
            errorCode = atlasResponse?.metadata?.errorCode,
            resendIn = (atlasResponse?.data as ResendOtpResponseDto.ResendOtpData?)?.resendIn,
            exception = httpException
        )
    }

    /**
     * Mirrors mapHttpException, but the JSON comes from the already captured rawResponse text and
     * the status comes from httpStatusCode.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        // Parse atlas response for specific metadata codes
        val atlasResponse = invalidResponseException.rawResponse?.let {
            try {
                CachedGson.gson.fromJson(it, ResendOtpResponseDto::class.java)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            } catch (e: java.io.IOException) {
                null
            }
        }

        // HTTP 403 → user locked
        if (invalidResponseException.httpStatusCode == 403) {
            return UserLockedException()
        }

        return mapResendOtpException(
            statusCode = atlasResponse?.metadata?.statusCode,
            errorCode = atlasResponse?.metadata?.errorCode,
            resendIn = (atlasResponse?.data as ResendOtpResponseDto.ResendOtpData?)?.resendIn,
            exception = invalidResponseException
        )
    }

    companion object {
        internal fun mapResendOtpException(
            statusCode: Int?,
            errorCode: Int?,
            resendIn: Long?,
            exception: Exception
        ): Exception {
            // Order decides ties: errorCode 1117 is tested first, so a body with errorCode 1117
            // and statusCode 1114 yields OtpTimeoutException. Null codes never equal a literal, so
            // they fall through to the original exception.
            return when {
                // metadata error code 1117 → OtpTimeoutException
                errorCode == 1117 -> {
                    // A resendIn of 120 gives OtpTimeoutException(120), while an absent resendIn
                    // falls back to 600.
                    OtpTimeoutException(resendIn ?: 600L)
                }
                // metadata status code 1114 → RequestOtpLimitExceededException
                statusCode == 1114 -> {
                    RequestOtpLimitExceededException()
                }
                else -> {
                    exception
                }
            }
        }
    }
}
