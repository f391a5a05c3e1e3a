/*
 * Open exception that carries an optional HTTP code, raw request, raw response and error code
 * alongside the message and cause, all null by default. Subclasses may override either status
 * code.
 */
package co.fentetia.common.core.domain.exceptions

open class InvalidResponseException(
    message: String? = null,
    cause: Throwable? = null,
    @Deprecated("Use [httpStatusCode] instead.", ReplaceWith("httpStatusCode"))
    open val internalStatusCode: Int? = null,
    val rawRequest: String? = null,
    val rawResponse: String? = null,
    val errorCode: Int? = null,
    open val httpStatusCode: Int? = null
) : Exception(message, cause) {

    /**
     * Renders a multi-line block without errorCode or internalStatusCode; trimIndent removes the
     * shared leading indent.
     */
    override fun toString(): String {
        return """
            Message = "$message",
            HTTP code = "$httpStatusCode",
            RAW Request = "$rawRequest",
            RAW Response = "$rawResponse"
            Cause = "$cause"
        """.trimIndent()
    }
}
