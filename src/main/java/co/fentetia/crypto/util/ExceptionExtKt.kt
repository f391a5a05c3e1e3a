/*
 * Turns any Throwable into an IllegalStateException that carries a caller prefix. For HTTP errors
 * the message also gets the status code, the status message and any readable error body.
 */
package co.fentetia.crypto.util

import retrofit2.HttpException

fun Throwable.wrapHttpError(prefix: String): IllegalStateException {
  if (this !is HttpException) {
    // For a non-HTTP error the message is the bare prefix, with no colon, and the cause keeps the
    // details.
    return IllegalStateException(prefix, this)
  }
  val typed = this as HttpException
  val codeLabel = "HTTP " + typed.code() + " "
  val baseMessage = codeLabel + typed.message()
  // The error body is optional; any failure while reading it is ignored.
  val body = runCatching { typed.response()?.errorBody()?.string() }.getOrNull()
  var detailedMessage = baseMessage
  if (!body.isNullOrBlank()) {
    detailedMessage = "$baseMessage - $body"
  }

  // For example, prefix "Load failed", code 404, message "Not Found" and body "gone" give "Load
  // failed: HTTP 404 Not Found - gone". Copying the stack trace makes logs point where the HTTP
  // error arose.
  return IllegalStateException("$prefix: $detailedMessage", this).apply {
    stackTrace = typed.stackTrace
  }
}
