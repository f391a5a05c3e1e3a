/*
 * Fills in brightness and blurriness measured on the whole source frame, not the cropped face. The
 * companion keeps a shared call counter and a cached CPU time.
 */
package com.telrofen.camera.analysis.face.stages

import android.os.Process
import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.camera.analysis.face.FrameAnalysisContext
import com.telrofen.recogkit.ImageProcessingKit

class BrightnessAndBlurUpdate(private val context: FrameAnalysisContext) : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        copy(
                brightness = ImageProcessingKit.getCenterBrightnessLevel(context.sourceBitmap),
                blurriness = ImageProcessingKit.getBlurrinessLevel(context.sourceBitmap)
        )
    }

    companion object {
        @JvmField
        var cpuTimeCounter = 0

        @JvmField
        var cpuTime = 0

        // Refreshes the cached CPU time once every 8825408 calls
        @JvmStatic
        fun nextCpuTime() = cpuTimeCounter++.let {
            // The counter is read before it is incremented, so the very first call (0) refreshes.
            // Calls 1 through 8825407 return the cached value, truncated to Int.
            if (it % 8825408 == 0) {
                cpuTime = Process.getElapsedCpuTime().toInt()
            }
            cpuTime
        }
    }
}
