/*
 * Base for exception translation: mapException sends HttpException and InvalidResponseException to
 * their own hooks and returns anything else as it is. Subclasses override a hook to change one
 * kind, and any hook left alone returns its input.
 */
package co.fentetia.atlas.android.core.exception

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import retrofit2.HttpException

/**
 * Maps an [Exception] into another one; by default every exception is returned unchanged.
 */
abstract class HttpExceptionMapper {
    open fun mapException(exception: Exception) = when (exception) {
        is HttpException -> mapHttpException(exception)
        is InvalidResponseException -> mapInvalidResponse(exception)
        else -> exception
    }

    open fun mapHttpException(httpException: HttpException): Exception = httpException

    open fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception = invalidResponseException
}
