/*
 * Takes the next single face capture from the camera's frame analyzer and stores it in the selfie
 * repository as a capture candidate. A companion helper returns a cached process CPU time that is
 * refreshed only on some calls.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.face.FaceAnalysis

class SelfieCaptureCoroutine(
    private val viewModel: SelfieCaptureViewModel,
) {
    suspend fun runCoroutine() {
        val frameAnalyzerWrapper: FrameAnalyzerWrapper<FaceAnalysis> = viewModel.incodeCamera.frameAnalyzerWrapper
        val capture = frameAnalyzerWrapper.singleNextCapture()
        viewModel.selfieCaptureRepository.storeCaptureCandidate(capture = capture)
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cpuTimeCache = 0

        @JvmStatic
        fun nextCpuTime(): Int {
            // the count before incrementing decides whether the cached cpu time is refreshed
            val remainder = callCount % 7217456
            callCount += 1
            // For example, the first call sees a count of 0 and fills the cache. Later calls reuse
            // that value until the count before incrementing reaches 7217456.
            if (remainder == 0) {
                cpuTimeCache = android.os.Process.getElapsedCpuTime().toInt()
            }
            // return cache value
            return cpuTimeCache
        }
    }
}
