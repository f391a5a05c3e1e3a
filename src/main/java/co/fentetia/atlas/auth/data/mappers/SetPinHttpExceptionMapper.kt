/*
 * Maps failures of the set-PIN call to domain exceptions, including PIN validation errors reported
 * through metadata status codes in an AtlasSetPinResponseDto error body. Both override paths parse
 * that body, reduce unreadable or malformed JSON to null, and pass the status code, HTTP code and
 * display message to one companion function. That function picks the first matching rule and
 * otherwise returns the original exception, so unrecognised codes surface unchanged.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinAscendingOrderException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinDescendingOrderException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinRecentlyUsedException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinSameDigitException
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponseDto
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.gson.CachedGson
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Maps HTTP exceptions to specific domain exceptions for SetPin operation
 * Error Code Mapping:
 * - metadata status code 1111 with HTTP 403 → UserBlockedException
 * - metadata status code 403 with HTTP 403 → UserDeactivatedException
 * - metadata status code 1104 → PinRecentlyUsedException
 * - metadata status code 1106 → PinAscendingOrderException
 * - metadata status code 1107 → PinDescendingOrderException
 * - metadata status code 1108 → PinSameDigitException
 */
class SetPinHttpExceptionMapper : HttpExceptionMapper() {
    override fun mapHttpException(httpException: HttpException): Exception {
        // Parse atlas response for specific metadata codes
        val atlasResponse = try {
            // string() may throw IOException while reading, and the outer catch turns that into a
            // null response just like a parse failure.
            val errorBody = httpException.response()?.errorBody()?.string()
            errorBody?.let {
                try {
                    CachedGson.gson.fromJson(it, AtlasSetPinResponseDto::class.java)
                } catch (e: com.google.gson.JsonSyntaxException) {
                    null
                } catch (e: java.io.IOException) {
                    null
                }
            }
        } catch (e: java.io.IOException) {
            null
        }

        // Only the metadata status code is taken from the body here, because the set-PIN rules
        // never consult an error code.
        return mapSetPinException(
            statusCode = atlasResponse?.metadata?.statusCode,
            httpStatusCode = httpException.code(),
            displayMessage = atlasResponse?.displayMessageSafe,
            exception = httpException
        )
    }

    /**
     * Takes the same inputs as mapHttpException, but from the captured rawResponse text and
     * httpStatusCode.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        // Parse atlas response for specific metadata codes
        val atlasResponse = invalidResponseException.rawResponse?.let {
            try {
                CachedGson.gson.fromJson(it, AtlasSetPinResponseDto::class.java)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            } catch (e: java.io.IOException) {
                null
            }
        }

        return mapSetPinException(
            statusCode = atlasResponse?.metadata?.statusCode,
            httpStatusCode = invalidResponseException.httpStatusCode,
            displayMessage = atlasResponse?.displayMessageSafe,
            exception = invalidResponseException
        )
    }

    companion object {
        internal fun mapSetPinException(
            statusCode: Int?,
            httpStatusCode: Int?,
            displayMessage: String?,
            exception: Exception
        ): Exception {
            // The two 403-paired rules come first and need both codes: statusCode 1111 with HTTP
            // 403 gives UserBlockedException, and statusCode 403 with HTTP 403 gives
            // UserDeactivatedException. StatusCode 403 with any other HTTP code matches nothing.
            // The PIN rules (1104, 1106, 1107, 1108) check the body status alone, so statusCode
            // 1106 yields PinAscendingOrderException under any HTTP code.
            return when {
                // HTTP 403, metadata status code 1111 → User Blocked
                statusCode == 1111 && httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    // A null displayMessage is replaced with an empty string, as in the
                    // deactivated branch.
                    UserBlockedException(displayMessage.orEmpty())
                }
                // HTTP 403, metadata status code 403 → User Deactivated
                statusCode == HttpURLConnection.HTTP_FORBIDDEN && httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    UserDeactivatedException(displayMessage.orEmpty())
                }
                // metadata status code 1104 → PinRecentlyUsedException
                statusCode == 1104 -> {
                    PinRecentlyUsedException()
                }
                // metadata status code 1106 → PinAscendingOrderException
                statusCode == 1106 -> {
                    PinAscendingOrderException()
                }
                // metadata status code 1107 → PinDescendingOrderException
                statusCode == 1107 -> {
                    PinDescendingOrderException()
                }
                // metadata status code 1108 → PinSameDigitException
                statusCode == 1108 -> {
                    PinSameDigitException()
                }

                else -> {
                    // A null statusCode, for example from an unparsable body, always lands here.
                    exception
                }
            }
        }
    }
}
