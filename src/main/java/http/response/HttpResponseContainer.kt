package http.response

import types.ExpectedType

/**
 * Pairs the type a response is expected to have with the raw response itself.
 */
data class HttpResponseContainer(
    val expectedType: ExpectedType,
    val response: Any
)
