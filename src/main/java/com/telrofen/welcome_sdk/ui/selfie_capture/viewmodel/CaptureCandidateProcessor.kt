/*
 * Hands a capture candidate to the repository, choosing on-device age processing when on-device
 * face result submission is enabled.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

internal class CaptureCandidateProcessor(
    private val viewModel: SelfieCaptureViewModel
) {
    suspend fun activate() {
        if (viewModel.selfieCaptureRepository.isOnDeviceFaceResultsSubmissionEnabled()) {
            viewModel.selfieCaptureRepository.processOnDeviceAgeResult()
        } else {
            val repository = viewModel.selfieCaptureRepository
            // A missing audit controller yields null, which is passed on to the repository
            // unchanged.
            val videoFile = viewModel.auditController?.conditionallyPrepareVideoRecordingFile()
            repository.processCaptureCandidate(videoFile)
        }
    }
}
