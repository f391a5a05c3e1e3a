package com.uxcam.screenshot.capture.pipelines

/**
 * Exception thrown by legacy capture internals.
 */
class LegacyCaptureException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
