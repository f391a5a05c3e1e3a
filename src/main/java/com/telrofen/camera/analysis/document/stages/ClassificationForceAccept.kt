/*
 * A CaptureInfo update function for updateCaptureInfo that returns a copy with isForcedToAccept
 * set true.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.document.CaptureInfo

internal object ClassificationForceAccept : (CaptureInfo) -> CaptureInfo {

    override fun invoke(captureInfo: CaptureInfo): CaptureInfo {
        return captureInfo.copy(
            isForcedToAccept = true
        )
    }
}
