package co.fentetia.analytics.kafka.data.network

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import j60.r0
import okhttp3.Response

/**
 * Returns the body of a successful response, or throws an exception matching the HTTP status.
 */
internal class DataMapper(private val dataSource: BaseDataSource) : (r0<Any>) -> Any {
    override fun invoke(response: r0<Any>): Any {
        val invalidResponseException: Exception
        val emptyBodyException: Exception
        val raw: Response = response.raw()
        // The status is checked before the body, so a failed response that has a body still
        // throws.
        if (!raw.isSuccessful) {
            val code = raw.code
            // 401 becomes a session error, 404 a bad response, and any other failing code an
            // invalid response carrying that code.
            if (code == 401) {
                invalidResponseException = InvalidSessionException(raw.message)
            } else if (code != 404) {
                invalidResponseException = InvalidResponseException(raw.message, null, raw.code, null, raw.toString(), null, raw.code)
            } else {
                invalidResponseException = BadResponseException(raw.message)
            }
            throw invalidResponseException
        }
        val secondRawResponse: Any? = response.body()
        // A successful response whose response body is null is still rejected, with the same code
        // fields as a failure.
        if (secondRawResponse == null) {
            emptyBodyException = InvalidResponseException("Empty response body", null, raw.code, null, raw.toString(), null, raw.code)
            throw emptyBodyException
        } else {
            return secondRawResponse
        }
    }
}
