package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SdkComponent
import com.telrofen.welcome_sdk.commons.exceptions.ExceptionMapper
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMode
import com.telrofen.welcome_sdk.data.remote.beans.SelfieMetadata
import com.telrofen.welcome_sdk.data.serialization.MetadataSerializer
import com.telrofen.welcome_sdk.results.DeviceStats
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import kotlinx.coroutines.rx2.await
import java.io.File

internal class SelfieCaptureRepository
constructor(
    private val repo: IncodeWelcomeRepository,
    private val welcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
    private val frameLogs2: SelfieScanFrameLogs.FrameLogsBuilder
) {
    private val sdkComponent = lazy { SdkComponent(welcome) }

    private val metadataBuilder = SelfieMetadata.Builder()

    private var autoCaptureCandidate: FaceAnalysisEvent.FaceCaptureCandidateGenerated? = null

    val isDelayedMode = welcome.context.isDelayedOnboarding

    val isCaptureOnlyMode = welcome.context.isCaptureOnly

    val isOfflineMode = welcome.context.isOfflineMode

    private val isOnDeviceFaceResultsSubmissionEnabled =
        welcome.context.isOnDeviceFaceResultsSubmissionEnabled

    var scanResult: SelfieScanResult? = null

    private var hasCapturedResult = false

    private var active = false

    private var startTimestamp = 0L

    private var status: Status? = null

    private var faceAuthenticationResult: FaceAuthenticationResult? = null

    private suspend fun performEnroll(
        trackingId: String,
        fullFrame: Bitmap?,
        croppedFrame: Bitmap?,
        isManuallyCaptured: Boolean,
        reason: String?,
        videoRecordingFile: File?
    ) {
        welcome.movementDetector?.consumeAndSerializeSensorData()?.let {
            metadataBuilder.sensorData = it
        }

        // The face is only sent to the server when neither offline mode nor on-device submission is active.
        val enrollResult: Pair<AddFaceResponse?, IncodeException?> = try {
            if (isOfflineMode || isOnDeviceFaceResultsSubmissionEnabled) {
                Pair(null, null)
            } else {
                val response = repo.addFace(
                    metadataBuilder.build(),
                    trackingId,
                    autoCaptureCandidate?.captureInfo?.toMetadataMap(),
                    if (isManuallyCaptured) CaptureMode.MANUAL else CaptureMode.AUTO,
                    reason
                ).await()
                Pair(response, null)
            }
        } catch (e: Exception) {
            Pair(null, SelfieScanValidationException.from(e) ?: ExceptionMapper.toIncodeException(e))
        }
        val response = enrollResult.first
        val error = enrollResult.second

        if (isDelayedMode) {
            delayedOnboardingHandler.storeSelfie(fullFrame, autoCaptureCandidate?.captureInfo?.toMetadataMap()).await()
        }

        val exception = validateResponse(response)

        val validationButton = when {
            isCaptureOnlyMode -> 0
            isOnDeviceFaceResultsSubmissionEnabled -> 1
            error != null -> ValidationUtils.toValidationStatus(
                if (error is SelfieScanValidationException)
                    error.errorCode
                else null
            )
            exception != null -> ValidationUtils.toValidationStatus(exception.errorCode)
            else -> 0
        }

        val croppedFrameBase64 = BitmapUtils.getBase64FromBitmap(croppedFrame)
        val fullFrameBase64 = BitmapUtils.getBase64FromBitmap(fullFrame)

        val videoRecordingFilePath = videoRecordingFile?.let {
            val encodedVideo = FileUtils.readAsString(it)
            val presignedFile = repo.getPresignedSelfieVideoRecordingFile()!!
            FileUtils.writeToFile(encodedVideo, presignedFile)
            presignedFile.path
        }

        welcome.setISA(
            error is SelfieScanValidationException.Spoof || exception is SelfieScanValidationException.Spoof
        )

        scanResult = SelfieScanResult(
            resultCode = ResultCode.SUCCESS,
            deviceStats = DeviceStats(currentStatus()),
            isMonotonicallyIncreasing = response?.isMonotonicallyIncreasing,
            encryptedFullFrameBase64 = BitmapUtils.getEncryptedBase64(fullFrameBase64),
            encryptedCropBase64 = BitmapUtils.getEncryptedBase64(croppedFrameBase64),
            autoCaptureCandidatePath = repo.getCroppedSelfiePath(),
            fullFrameSelfiePath = repo.getFullFrameSelfiePath(),
            validationError = validationButton,
            cropBase64 = croppedFrameBase64,
            fullFrameBase64 = fullFrameBase64,
            encryptedValidationError = if (isCaptureOnlyMode) MetadataSerializer.serialize(metadataBuilder.build()) else null,
            localVideoRecordingFilePath = videoRecordingFile?.path,
            videoRecordingFilePath = videoRecordingFilePath
        )

        hasCapturedResult = true
        (exception ?: error)?.let { throw it }
    }
}
