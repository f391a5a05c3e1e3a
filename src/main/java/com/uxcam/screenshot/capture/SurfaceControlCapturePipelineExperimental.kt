package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import android.util.Size

/**
 * Placeholder for the SurfaceControl capture path.
 * Always reports the capture as unsupported.
 */
internal class SurfaceControlCapturePipelineExperimental(
    private val telemetry: FrameCaptureTelemetry,
) : FrameCapturePipeline {
    /**
     * The request and bitmap are never read, and the bitmap is left untouched. Every call fails
     * with the same kind of exception.
     */
    override suspend fun executeCapture(request: FrameCaptureRequest, bitmap: Bitmap): Result<CapturedFrame> {
        // Disabled: record the failure and return it.
        val error = UnsupportedOperationException("SurfaceControl path disabled by default")
        // The failure is recorded before returning, so each attempt on this path is counted once.
        telemetry.recordCaptureFailure(CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL, error)
        return Result.failure(error)
    }

    /**
     * All flags are false, the size is zero and no formats are listed.
     */
    override fun getCapabilities(): PipelineCapabilities = PipelineCapabilities(
        supportsPixelCopy = false,
        supportsDelta = false,
        maxResolution = Size(0, 0),
        supportedFormats = emptyList(),
        supportsSecureDetection = false,
    )
}
