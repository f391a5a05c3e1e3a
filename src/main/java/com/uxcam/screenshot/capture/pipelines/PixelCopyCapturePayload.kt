package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.OcclusionSnapshot

internal data class PixelCopyCapturePayload(
    val result: PixelCopyResult,
    val snapshot: OcclusionSnapshot?
)
