package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceCaptureCandidateGenerated
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.exceptions.FaceAuthenticationException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeExceptionMapper
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.Log2
import com.telrofen.welcome_sdk.commons.utils.SensorSnapshot
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DeviceStats
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.RetryCounter
import app.compat2.MiscHelpers
import kotlinx.coroutines.rx2.await
import okhttp3.internal.toImmutableList

class SelfieCaptureRepository {

    private val selfieScan = Modules.Get().selfieScan
    private val internalConfig = IncodeWelcome.getInstance().internalConfig
    private val repo = IncodeWelcomeRepository.getInstance()
    private val welcome = IncodeWelcome.getInstance()
    private val delayedOnboardingHandler = DelayedOnboardingHandler.getInstance()

    private val isDelayedMode = delayedOnboardingHandler.isEnabled
    private val isCaptureOnlyMode = repo.isCaptureOnlyModeEnabled
    private val isOnDeviceFaceResultsSubmissionEnabled = repo.isOnDeviceFaceResultsSubmissionEnabled
    private var status: Status? = null
    var scanResult: SelfieScanResult? = null
        private set
    private var faceAuthenticationResult: FaceAuthenticationResult? = null

    // flow state flags
    private var hasCapturedResult = false
    private var active = false
    /** Holds the manual capture candidate */
    private var manualCaptureCandidate: Bitmap? = null

    /**
     * Holds the auto capture candidate
     */
    private var autoCaptureCandidate: FaceCaptureCandidateGenerated? = null
    private val frameLogs2 = SelfieScanFrameLogs.FrameLogsBuilder("JAVA")
    private var startTimestamp: Long = 0L
    private val metadataBuilder = FaceAuthMetadata.MetadataBuilder()
    private val retryCounter: Lazy<RetryCounter> = lazy {
        RetryCounter.create(
            "selfieFaceCaptureFlow",
            getMaxCaptureAttempts(),
        )
    }

    private val frameLogs: MutableList<SelfieScanFrameLogs.FrameLog> = mutableListOf()

    private fun getMaxCaptureAttempts(): Int {
        if (selfieScan.captureAttempts != -1) {
            return selfieScan.captureAttempts
        } else if (internalConfig.defaultCaptureAttempts() != -1) {
            return internalConfig.defaultCaptureAttempts()
        }
        return 3
    }


    suspend fun processOnDeviceAgeResult() {
        val capturedCandidate = autoCaptureCandidate!!
        val onDeviceBitmap = capturedCandidate.bitmap
        val croppedBitmap = capturedCandidate.croppedBitmap

        metadataBuilder.apply {
            this.status = this@SelfieCaptureRepository.getStatus()
            this.deviceInfo = FaceAuthMetadata.DeviceInfo(
                repo.deviceFingerprint,
                IncodeWelcome.getInstance().screenDimensions,
                Log2.getSensorSnapshot()

            )
            this.captureType = false.let { isManualCapture ->
                if (isManualCapture) CaptureType.MANUAL else CaptureType.AUTO
            }
        }
        welcome.movementDetector?.consumeAndSerializeSensorData()?.let {
            metadataBuilder.sensorDataJson = it
        }

        try {
            saveCaptureBitmaps(onDeviceBitmap, croppedBitmap)
            submitFaceCaptureInfo(capturedCandidate.captureInfo)
            val croppedSelfieImage = BitmapUtils.getBase64FromBitmap(croppedBitmap)
            val fullFrameSelfie = BitmapUtils.getBase64FromBitmap(onDeviceBitmap)
            scanResult = SelfieScanResult(
                resultCode = ResultCode.SUCCESS,
                deviceStats = DeviceStats(getStatus()),
                croppedSelfiePath = repo.croppedSelfiePath,
                fullFrameSelfiePath = repo.fullFrameSelfiePath,
                age = 0,
                encryptedFullFrameSelfie = BitmapUtils.getEncryptedBase64(fullFrameSelfie),
                fullFrameSelfie = fullFrameSelfie,
                encryptedCroppedSelfie = BitmapUtils.getEncryptedBase64(croppedSelfieImage),
                croppedSelfie = croppedSelfieImage
            )
            hasCapturedResult = true
        } catch (throwable: Throwable) {
            val exceptionWrapper = IncodeExceptionMapper.toIncodeException(throwable)
            handleCaptureError(exceptionWrapper)
        } finally {
            sendFrameLogs(onDeviceBitmap)
            autoCaptureCandidate = null
        }
    }

    fun publishDummyResult() {
        if (selfieScan.isFaceAuthenticationMode) {
            val result = FaceAuthenticationResult(ResultCode.EMULATOR_DETECTED)
            ResultBus.publish(result)
            return
        } else {
            val result = SelfieScanResult(resultCode = ResultCode.EMULATOR_DETECTED)
            ResultBus.publish(result)
        }
    }

    fun sendFrameLogs(bitmap: Bitmap) {
        val selfieScanModuleMode = if (selfieScan.isFaceAuthenticationMode) {
            "FACE_AUTHENTICATION"
        } else {
            selfieScan.mode.name
        }

        val logs = SelfieScanFrameLogs(
            startTimestamp,
            MiscHelpers.currentTimeMillis(),
            selfieScanModuleMode,
            null,
            selfieScan.livenessDetectionMode.name,
            selfieScan.faceAuthMode.name,
            bitmap.width,
            bitmap.height,
            active,
            frameLogs2,
            frameLogs.toImmutableList()
        )
        EventUtils.sendFrameLogsEvent(repo, Modules.SELFIE, logs.toJson())
    }

    internal suspend fun sendZoomedFrameIfNeeded(bitmap: Bitmap) {
        if (!(isDelayedMode || isCaptureOnlyMode || isOnDeviceFaceResultsSubmissionEnabled)) {
            try {
                val base64 = com.telrofen.camera.commons.utils.BitmapUtils.toBase64(bitmap)
                repo.sendZoomedFrame("SELFIE", base64).await()
            } catch (exception: Exception) {
                // ignore
            }
        }
    }

    fun setModuleCompleteResultOnError(exception: IncodeException) {
        if (selfieScan.isFaceAuthenticationMode) {
            val faceAuthException: FaceAuthenticationException =
                if (exception.cause is FaceAuthenticationException) {
                    exception.cause as FaceAuthenticationException
                } else
                    FaceAuthenticationException.fromThrowable(exception)
            faceAuthenticationResult = FaceAuthenticationResult(
                resultCode = ResultCode.ERROR,
                error = faceAuthException
            )
        } else {
            scanResult = SelfieScanResult(resultCode = ResultCode.ERROR, error = exception)
        }
    }

    fun shouldPublishDummyResultInTestMode(): Boolean {
        return welcome.isTestMode
    }

    private fun publishWithFlag(isManualCapture: Boolean, sensorData: SensorSnapshot?) {
        metadataBuilder.apply {
            this.status = this@SelfieCaptureRepository.getStatus()
            this.deviceInfo = FaceAuthMetadata.DeviceInfo(
                repo.deviceFingerprint,
                IncodeWelcome.getInstance().screenDimensions,
                sensorData
            )
            this.captureType = if (isManualCapture) CaptureType.MANUAL else CaptureType.AUTO
        }
    }

    fun storeCaptureCandidate(captureCandidate: Bitmap) {
        manualCaptureCandidate = captureCandidate
    }

    fun storeCaptureCandidate(captureCandidate: FaceCaptureCandidateGenerated) {
        autoCaptureCandidate = captureCandidate
    }


    /**
     * Returns the lazily created retry counter for selfie capture attempts.
     */
    private fun getRetryCounter(): RetryCounter {
        return retryCounter.value
    }
}
