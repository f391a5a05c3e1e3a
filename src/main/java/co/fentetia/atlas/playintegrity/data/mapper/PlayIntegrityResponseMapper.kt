/*
 * Converts Play Integrity token results and failures into domain values. mapDataToDomain returns
 * the token string. mapException turns any exception into an InvalidResponseException with the
 * original exception kept as its cause.
 */
package co.fentetia.atlas.playintegrity.data.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.gms.common.api.CommonStatusCodes

class PlayIntegrityResponseMapper : HttpExceptionMapper(),
    DataToDomainMapper<IntegrityTokenResponse, String> {

    /**
     * Interrupts and ApiException get a built message; an ApiException's numeric status code is
     * turned into its CommonStatusCodes name. Any other exception leaves through the early return
     * below.
     */
    override fun mapException(exception: Exception): InvalidResponseException {
        return InvalidResponseException(
            message =
            when (exception) {
                is InterruptedException -> {
                    "PlayIntegrity request was interrupted. Message: ${exception.message}"
                }

                is ApiException -> {
                    "Code: ${CommonStatusCodes.getStatusCodeString(
                        exception.statusCode
                    )}, Message: ${exception.message}"
                }

                else -> {
                    // This return exits mapException with its own result, skipping the outer
                    // constructor. The message is the exception's own message if present, else its
                    // cause's message, else fixed text.
                    return@mapException if (exception.message != null) {
                        InvalidResponseException(message = exception.message, cause = exception)
                    } else if (exception.cause?.message != null) {
                        InvalidResponseException(message = exception.cause?.message, cause = exception)
                    } else {
                        InvalidResponseException(
                            message = "Unknown PlayIntegrity error",
                            cause = exception
                        )
                    }
                }
            },
            cause = exception
        )
    }

    override fun mapDataToDomain(input: IntegrityTokenResponse): String {
        val token = input.token()
        // A null or empty token throws instead of returning "".
        if (token.isNullOrEmpty()) {
            throw InvalidResponseException("Unexpected null token returned by PlayIntegrity")
        }
        return token
    }
}
