/*
 * Represents an HTTP 403 response, passing the message, cause and raw request and response text to
 * InvalidResponseException unchanged.
 */
package co.fentetia.legacy.datasource.exception

import co.fentetia.common.core.domain.exceptions.InvalidResponseException

public class AccessForbiddenException(
    message: String? = null,
    cause: Throwable? = null,
    rawRequest: String? = null,
    rawResponse: String? = null,
) : InvalidResponseException(
    message = message,
    cause = cause,
    rawRequest = rawRequest,
    rawResponse = rawResponse,
) {
    /**
     * Fixed to HTTP_CODE, which callers can also compare against directly.
     */
    override val httpStatusCode: Int = HTTP_CODE

    public companion object {
        public const val HTTP_CODE: Int = 403
    }
}
