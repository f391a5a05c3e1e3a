package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Core interface for frame capture pipelines.
 * Provides a unified API over different capture implementations.
 */
internal interface FrameCapturePipeline {

    /**
     * Performs frame capture execution with the given request.
     *
     * @param request The capture request containing all processing parameters
     * @param bitmap Source bitmap to process
     * @return Result containing captured frame or error details
     */
    suspend fun executeCapture(
        request: FrameCaptureRequest,
        bitmap: Bitmap
    ): Result<CapturedFrame>

    /**
     * Get pipeline capabilities and performance characteristics.
     */
    fun getCapabilities(): PipelineCapabilities
}
