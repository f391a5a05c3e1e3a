/*
 * Models the outcome of a PixelCopy capture as either Success with the bitmap or Failure with the
 * exception, error code and attempt count. It also defines PixelCopyException, the exception
 * carried by failures.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap

sealed class PixelCopyResult {
    data class Success(
        val bitmap: Bitmap,
    ) : PixelCopyResult()

    data class Failure(
        val exception: Exception,
        val errorCode: Int,
        val attemptCount: Int,
    ) : PixelCopyResult()
}

/**
 * Exception reported when PixelCopy capture fails.
 */
class PixelCopyException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
