/*
 * Turns a stored selfie candidate, which is either an automatic face-analysis candidate or a
 * manual bitmap, into a face authentication or an enrollment. processCaptureCandidate checks that
 * a candidate exists, records video file info, and either keeps the video file or uploads it for a
 * token. It then encodes and saves the bitmaps and picks a branch by mode. Failures inside that
 * branch go to handleCaptureError. Frame logs are sent and both candidates cleared whatever the
 * outcome, so each call consumes the candidate that was set before it.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceCaptureCandidateGenerated
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.toIncodeException
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.CaptureStateProvider
import com.telrofen.welcome_sdk.commons.utils.VideoFileUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.SelfieScanMetadata
import com.telrofen.welcome_sdk.modules.RecordingType
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import kotlinx.coroutines.rx2.await
import java.io.File

/**
 * Mode flags are fixed at construction, and the candidate fields are mutable state that one call
 * reads and then resets.
 */
class SelfieCaptureRepository(
    private val selfieScan: SelfieScan,
    private val repo: IncodeWelcomeRepository,
    private val isDelayedMode: Boolean = false,
    private val isCaptureOnlyMode: Boolean = false,
    private val metadataBuilder: SelfieScanMetadata.MetadataBuilder,
    private val frameLogs2: SelfieScanFrameLogs.FrameLogsBuilder,
    private val delayedOnboardingHandler: DelayedOnboardingHandler?,
    private val isOnDeviceFaceResultsSubmissionEnabled: Boolean = false,
) {
    private var captureFlag = false
    /**
     * Set from a FaceCaptureCandidateGenerated event, which supplies both a full frame and a
     * cropped face.
     */
    private var autoCaptureCandidate: FaceCaptureCandidateGenerated? = null
    private var captureTimestamp = 0L
    private var status: Status? = null
    /**
     * When this is non-null it takes precedence over autoCaptureCandidate.
     */
    private var manualCaptureCandidate: Bitmap? = null

    private var faceAuthenticationResult: FaceAuthenticationResult? = null

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var scanResult: SelfieScanResult

    private var hasCapturedResult = false

    /**
     * @param videoRecordingFile - recorded selfie video, or null when none was recorded
     */
    suspend fun processCaptureCandidate(videoRecordingFile: File?) {
        // This is the precondition for the call, so a second call with no new candidate fails
        // here.
        if (autoCaptureCandidate == null && manualCaptureCandidate == null) {
            throw IllegalArgumentException("Either autoCaptureCandidate or manualCaptureCandidate must be provided")
        }

        if (videoRecordingFile != null) {
            metadataBuilder.videoFileInfo =
                VideoFileUtils.getFileInfo(videoRecordingFile)
        }

        // In capture-only and on-device modes the video file is passed on as is, otherwise it is uploaded for a token
        var videoToken: String? = null
        var capturedUri: File? = null
        if (videoRecordingFile != null) {
            // The video is uploaded only when neither capture-only nor on-device submission is on,
            // so videoToken and capturedUri are never both set.
            if (isCaptureOnlyMode || isOnDeviceFaceResultsSubmissionEnabled) {
                capturedUri = videoRecordingFile
            } else {
                // This upload sits outside the try block, so its failure reaches the caller
                // instead of handleCaptureError.
                videoToken = repo.uploadRecording(
                    RecordingType.SELFIE_SCAN_VIDEO.value,
                    VideoFileUtils.createUploadBody(videoRecordingFile),
                ).await().token
            }
        }

        val isManualCapture = manualCaptureCandidate != null

        publishWithFlag(isManualCapture, CaptureStateProvider.get())

        // For a manual capture, the same bitmap serves as both full frame and cropped face.
        val fullFrame = if (isManualCapture) manualCaptureCandidate!! else autoCaptureCandidate!!.bitmap
        val croppedFace =
            if (isManualCapture) manualCaptureCandidate!! else autoCaptureCandidate!!.croppedBitmap

        try {
            // If this returns null, the !! below throws, and the catch block handles it.
            val tokenOrRemoteImageUrl = BitmapUtils.getBase64FromBitmap(fullFrame)

            saveCaptureBitmaps(fullFrame, croppedFace)

            when {
                selfieScan.isFaceAuthenticationMode -> {
                    // This exception is thrown inside the try, so it is reported through
                    // handleCaptureError.
                    if (isDelayedMode) {
                        throw IncodeException.GenericException(
                            IllegalStateException(
                                "Delayed onboarding mode is not supported in "
                                        + "Face Authentication."
                            )
                        )
                    }
                    authenticateFace(tokenOrRemoteImageUrl!!, videoToken)
                }

                else -> {
                    performEnroll(
                        tokenOrRemoteImageUrl!!,
                        fullFrame,
                        croppedFace,
                        isManualCapture,
                        videoToken,
                        capturedUri,
                    )
                }
            }
        } catch (exception: Throwable) {
            // Any Throwable is converted to an IncodeException first.
            handleCaptureError(exception.toIncodeException())
        } finally {
            // This runs in finally, so logs are sent and the candidates are cleared after success
            // or failure.
            sendFrameLogs(fullFrame)

            autoCaptureCandidate = null
            manualCaptureCandidate = null
        }
    }

}
