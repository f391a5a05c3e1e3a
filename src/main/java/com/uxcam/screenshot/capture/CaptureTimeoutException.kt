/*
 * Plain exception that carries a message and an optional cause, which defaults to null.
 */
package com.uxcam.screenshot.capture

class CaptureTimeoutException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
