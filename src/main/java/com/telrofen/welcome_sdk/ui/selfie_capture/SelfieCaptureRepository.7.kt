/*
 * Checks a face-analysis payload against the enabled selfie checks, sends the captured face to
 * face authentication, and saves the captured bitmaps to the images directory. The constructor
 * supplies the scan settings, the repository for network and storage calls, and builders for
 * metadata. The authentication step reads the stored auto-capture candidate and stores its outcome
 * in a field. The validation step, the bitmap saving and file-name decoding, and the status lookup
 * all update two shared counters in the companion object; some of their parity branches throw.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.commons.exceptions.FaceAuthenticationException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeExceptionMapper
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.Dispatcher.FunctionConsumer
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationOverallStatus
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.Status
import kotlinx.coroutines.rx2.await

/**
 * Keeps the state of one selfie capture; only autoCaptureCandidate and faceAuthenticationResult
 * are read or written by the methods here.
 */
class SelfieCaptureRepository(
    private val selfieScan: SelfieScan,
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val repo: IncodeWelcomeRepository,
    private val welcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
    private val frameLogs2: SelfieScanFrameLogs.FrameLogsBuilder,
    private val metadataBuilder: FaceAuthMetadata.MetadataBuilder
) {
    private var active = false
    private var hasCapturedResult = false
    private var status: Status? = null
    /**
     * Its captureInfo, turned into a map, goes with the authentication request; when this is null,
     * null is sent instead.
     */
    private var autoCaptureCandidate: FaceAnalysisEvent.FaceCaptureCandidateGenerated? = null
    /**
     * Set by performFaceAuthentication before any error is thrown, so it holds a result even when
     * that call fails.
     */
    private var faceAuthenticationResult: FaceAuthenticationResult? = null
    private var startTimestamp: Long = 0

    /**
     * callStateR and callStateP are shared by every instance and updated modulo 128 by the methods
     * below; their parity picks between branches.
     */
    companion object {
        var callStateR = 0
        var callStateP = 0
        private var callCounter = 0
        private var keyChars: CharArray? = null
    }

    /**
     * Returns the first failed check in a fixed order: brightness, lenses, mask, closed eyes, head
     * cover, then spoof. Returns null when every check passes. Only the spoof check runs whatever
     * the scan settings are.
     */
    private fun toValidationException(firebasePayload: OnboardingResult?): SelfieScanValidationException? {
        val entryState = callStateP + 67
        var nullState = entryState % 128
        callStateR = nullState
        if (entryState % 2 != 0) {
            val zero = 0
        }
        // With a null payload, no checks run. When the updated counter is even this throws
        // NullPointerException instead of returning null: with callStateP at 0, entryState is 67,
        // then 67 + 99 = 166, which is even, so it throws.
        if (firebasePayload == null) {
            nullState += 99
            callStateP = nullState % 128
            if (nullState % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        // Brightness is only checked when a positive threshold is configured; a threshold of 0
        // turns the check off.
        if (internalConfig.getBrightnessThreshold() > 0f) {
            val brightnessState = callStateR + 27
            callStateP = brightnessState % 128
            if (brightnessState % 2 != 0) {
                firebasePayload.isBrightnessValid()
            }
            if (!firebasePayload.isBrightnessValid()) {
                return SelfieScanValidationException.Brightness()
            }
        }
        if ((selfieScan.lensesCheckEnabled) && firebasePayload.hasLenses()) {
            return SelfieScanValidationException.Lenses()
        }
        // The counter's parity only changes the order of the statements; in both branches a
        // detected mask returns the Mask exception.
        if (selfieScan.maskCheckEnabled) {
            val maskState = callStateR + 83
            callStateP = maskState % 128
            if (maskState % 2 == 0) {
                val hasMask = firebasePayload.hasMask()
                val zero = 58
                if (hasMask) {
                    return SelfieScanValidationException.Mask()
                }
            } else if (firebasePayload.hasMask()) {
                return SelfieScanValidationException.Mask()
            }
        }
        if (selfieScan.closedEyesCheckEnabled) {
            callStateP = (callStateR + 29) % 128
            if (firebasePayload.hasClosedEyes()) {
                return SelfieScanValidationException.ClosedEyes()
            }
        }
        if ((selfieScan.headCoverCheckEnabled) && firebasePayload.hasHeadCover()) {
            return SelfieScanValidationException.HeadCover()
        }
        if (firebasePayload.isSpoof()) {
            return SelfieScanValidationException.Spoof()
        }
        return null
    }

    /**
     * Does not throw for a failed request on its own. The request's exception is caught and kept,
     * then combined with any error in the response, and the mapped exception is thrown only after
     * the result field is set.
     */
    private suspend fun performFaceAuthentication(encodedFaceImage: String, metadataUrl: String?) {
        val captureInfo = autoCaptureCandidate?.captureInfo?.toMap()
        val encodedScanImage = BitmapUtils.getEncryptedBase64(encodedFaceImage)
        // Sensor data is added to the metadata only when a movement detector exists and gives
        // data; otherwise the builder keeps its earlier sensorData.
        welcome.movementDetector?.consumeAndSerializeSensorData()?.let {
            metadataBuilder.sensorData = it
        }
        var faceAuthException: FaceAuthenticationException? = null
        val faceAuthenticationResponse = try {
            repo.authenticateFace(
                metadataBuilder.build(),
                encodedScanImage,
                captureInfo,
                repo.getFaceAuthenticationHint(),
                metadataUrl
            ).await()
        } catch (ex: Exception) {
            faceAuthException = FaceAuthenticationException.from(ex)
            null
        }
        // A spoof attempt counts if either the caught request exception or the response error
        // reports one; a missing side counts as false.
        val spoofAttemptDetected = faceAuthException?.isSpoofAttemptDetected ?: false
                || faceAuthenticationResponse?.getError()?.isSpoofAttemptDetected ?: false
        // True only for an overall status of PASS; a failed request leaves the response null, so
        // this is false.
        val isAuthenticated =
            faceAuthenticationResponse?.overallStatusString == FaceAuthenticationOverallStatus.PASS
        val responseException: FaceAuthenticationException? =
            faceAuthenticationResponse?.getError()

        welcome.setISA(spoofAttemptDetected)
        faceAuthenticationResult = FaceAuthenticationResult(
            ResultCode.SUCCESS,
            responseException ?: faceAuthException,
            isAuthenticated,
            faceAuthenticationResponse?.candidate,
            encodedFaceImage,
            encodedScanImage
        )
        // The error reported in the response takes precedence over the request failure.
        (responseException ?: faceAuthException)?.let {
            throw IncodeExceptionMapper.toIncodeException(it)
        }
    }

    /**
     * Writes both bitmaps to the images directory, each under a name produced by decodeString.
     */
    private fun saveCaptureBitmaps(straightFaceImage: Bitmap, fullScaleImage: Bitmap) {
        callStateP = (callStateR + 69) % 128
        val imagesDirectory = repo.getImagesDirectory()
        // The five arguments for decodeString are built from platform calls combined with fixed
        // constants. decodeString writes the resulting String into the one-element array, which is
        // read back and cast to String.
        val tidPart = (Process.myTid() shr 22) - 470632175
        val mirrorPart = -1860307686 - AndroidCharacter.getMirror('0').code
        val minVolume = AudioTrack.getMinVolume()
        val volumePart = (5 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toShort()
        val gravityPart = 14 - Gravity.getAbsoluteGravity(0, 0)
        val indexPart = (TextUtils.lastIndexOf("", '0') + 74).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        // Decodes the file name of the straight face image.
        decodeString(tidPart, mirrorPart, volumePart, gravityPart, indexPart, nameOut)
        val straightFaceBitmapName = (nameOut[0] as String).intern()
        BitmapUtils.saveBitmapToFile(straightFaceImage, imagesDirectory, straightFaceBitmapName)

        // The full-scale name is built the same way, from a second set of platform calls and
        // constants.
        val fullScaleDirectory = repo.getImagesDirectory()
        val groupPart = ExpandableListView.getPackedPositionGroup(0L) - 470632162
        val length = PointF.length(0f, 0f)
        val lengthPart = (if (length > 0f) 1 else if (length == 0f) 0 else -1) - 1860307718
        val resolvePart = (-98 - View.resolveSize(0, 0)).toShort()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val nanosPart = 4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val packedPart =
            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 96).toByte()
        val fullNameOut = arrayOfNulls<Any>(1)
        // Decodes the file name of the full scale image.
        decodeString(groupPart, lengthPart, resolvePart, nanosPart, packedPart, fullNameOut)
        val fullScaleName = (fullNameOut[0] as String).intern()
        BitmapUtils.saveBitmapToFile(
            fullScaleImage,
            fullScaleDirectory,
            fullScaleName
        )
        // Runs after both files are written. For example, with callStateR at 67, 67 + 91 = 158 is
        // even, so NullPointerException is thrown after saving.
        val exitState = callStateR + 91
        callStateP = exitState % 128
        if (exitState % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads four values from FunctionConsumer and passes them to invokeDispatched in a different
     * order: the fourth value goes first and the first value goes sixth. The fixed constants and
     * this instance are also passed, and the result is cast to Status?.
     */
    private fun getStatus(): Status? {
        val args = arrayOf<Any?>(this)
        val first = FunctionConsumer.nextValue()
        val second = FunctionConsumer.nextValue()
        val third = FunctionConsumer.nextValue()
        return invokeDispatched(
            FunctionConsumer.nextValue(),
            second,
            third,
            1919039798,
            -1919039798,
            first,
            args
        ) as Status?
    }
}
