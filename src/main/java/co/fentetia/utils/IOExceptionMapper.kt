/*
 * Turns low-level I/O failures into the app's domain exceptions, so callers can tell an invalid
 * session, airplane mode and a plain network failure apart.
 */
package co.fentetia.utils

import co.fentetia.NoSessionException
import co.fentetia.common.core.domain.exceptions.AirplaneModeOnException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException

import java.io.IOException

internal object IOExceptionMapper {
    /**
     * Any IOException that matches neither of the first two checks becomes NetworkErrorException
     * and keeps its message, while airplane mode gets a new exception without the original
     * message.
     */
    fun map(ioException: IOException): Exception =
        when (ioException) {
            is NoSessionException -> InvalidSessionException(ioException.message)
            is AirplaneModeOnException -> AirplaneModeOnException()
            else -> NetworkErrorException(ioException.message)
        }
}
