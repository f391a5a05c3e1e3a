/*
 * Exception that holds two errors, a primary and a fallback one. It exposes the primary as cause
 * and both through getAllErrors.
 */
package com.uxcam.screenshot.capture

class CaptureFailedException(
    message: String,
    val primaryError: Throwable,
    val fallbackError: Throwable,
) : Exception(message) {
    override val cause: Throwable = primaryError

    fun getAllErrors(): List<Throwable> = listOf(primaryError, fallbackError)
}
