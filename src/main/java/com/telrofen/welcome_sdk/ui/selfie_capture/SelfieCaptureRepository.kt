/*
 * Holds the state of one selfie scan session and submits its results. The mode flags are read from
 * IncodeWelcome and SelfieScan at construction. Mutable fields track the auto-capture candidate
 * and frame logs, the manual capture bitmap and metadata builder, and the status and results. The
 * retry counter is built lazily from the configured attempt limit. submitOnDeviceFaceResults signs
 * the collected metadata, builds an add-face-results request and awaits the repository call,
 * translating any failure into an SDK exception.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.toIncodeException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.crypto.sign
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.data.remote.beans.FaceResultsRequestFactory
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.RetryCounter
import kotlinx.coroutines.rx2.await

class SelfieCaptureRepository(
    private val selfieScan: SelfieScan,
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val repo: IncodeWelcomeRepository,
    private val incodeWelcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
    private val thresholds: SelfieScanFrameLogs.FrameLogsBuilder,
) {

    /**
     * Each flag is a val with an initializer, so it is read once when the repository is built;
     * later changes on incodeWelcome are not seen here.
     */
    val isDelayedMode = incodeWelcome.isDelayedMode
    val isCaptureOnlyMode = incodeWelcome.isCaptureOnlyMode
    val isOfflineMode = incodeWelcome.isOfflineMode
    val isOnDeviceFaceResultsSubmissionEnabled = selfieScan.onDeviceFaceResultsSubmissionEnabled

    private var active = false

    // auto capture
    private var autoCaptureCandidate: FaceAnalysisEvent.FaceCaptureCandidateGenerated? = null
    /**
     * Frame logs collected during auto capture; getFrameLogs exposes them wrapped in
     * SelfieScanFrameLogs.
     */
    private val frameLogs = mutableListOf<SelfieScanFrameLogs.FrameLog>()

    // common
    private var startTimestamp = 0L
    /**
     * A null status means the session has not started; hasStarted is derived from it, so setting
     * status is what marks the start.
     */
    private var status: Status? = null
    private var selfieScanResult: SelfieScanResult? = null
    private var faceAuthenticationResult: FaceAuthenticationResult? = null

    private var hasCapturedResult = false

    // manual capture
    private var manualCaptureCandidate: Bitmap? = null
    private val metadataBuilder: FaceAuthMetadata.MetadataBuilder = FaceAuthMetadata.MetadataBuilder()

    /**
     * Created on first access, for example through canRetry, so getMaxCaptureAttempts is evaluated
     * at that point rather than at construction; later changes to the limit are not picked up.
     */
    private val retryCounter by lazy {
        RetryCounter(
            callable = RetryGuard(this),
            maxAttempts = getMaxCaptureAttempts()
        )
    }

    val canRetry get() = retryCounter.canRetry
    val hasStarted get() = status != null

    fun getStartTimestamp() = startTimestamp

    /**
     * A new SelfieScanFrameLogs is built from the current list on every call, so callers see the
     * frames collected so far.
     */
    fun getFrameLogs() = SelfieScanFrameLogs(frameLogs)

    /**
     * The signature covers whatever metadataBuilder holds at call time, so metadata must be
     * recorded before this runs. A null result from sign() is passed through orEmpty before the
     * request is built.
     */
    private suspend fun submitOnDeviceFaceResults(faceCaptureInfo: FaceCaptureInfo) {
        val metadata = metadataBuilder.build().sign().orEmpty()
        val addFaceResultsRequest = FaceResultsRequestFactory.buildAddFaceResultsRequest(
            faceCaptureInfo = faceCaptureInfo,
            selfieScan = selfieScan,
            faceAuthMetadataSignature = metadata
        )
        try {
            // await() suspends until the Rx source completes, and an error emitted by that source
            // is rethrown here as an exception.
            repo.addFaceResults(addFaceResultsRequest).await()
        } catch (e: Exception) {
            // Validation-specific failures are tried first. SelfieScanValidationException.from
            // returning null falls back to the generic toIncodeException conversion, so callers
            // always receive one of these two forms.
            throw SelfieScanValidationException.from(e) ?: e.toIncodeException()
        }
    }

    companion object {

        private val lookupTable: ByteArray? = null
        private val decodeShiftD = 0
        private val decodeTableD: ByteArray? = null
        private val auxiliaryTable: ByteArray? = null
        private val decodeShiftA = 0
        private val auxiliaryShift = 0
        private var decodeShiftB = 0
        private var decodeShiftC = 0
        private var encodedBytes: ByteArray? = null
        private var keyMask = 0
        private var encodedShorts: ShortArray? = null
        private var keyChars: CharArray? = null
        private var decodeSeed = 0L
        private var callCounterA = 0
        private var callCounterB = 0
        private var stateX = 0
        private var stateW = 0
        private var callStateR = 0
        private var callStateP = 0

        // Each output char is the running difference of the table bytes, starting at 97 + initial
        private fun decodeString(offset: Short, initial: Byte, lengthFactor: Int): String {
            var index = 3 - offset * 4
            var value = initial + 97
            val table = decodeTableD
            val count = lengthFactor * 3
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos = -1
            if (table == null) {
                value = -value + last
                pos = -1
            }
            while (true) {
                index = index + 1
                pos = pos + 1
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -table!![index] + value
            }
        }

        /**
         * Runs once when the class is first initialized; an exception thrown here fails class
         * initialization, so every later use of SelfieCaptureRepository in the process fails as
         * well.
         */
        init {
            initDecodeShifts()
            callCounterB = 1
            callCounterA = 0
            initCallCounters()
            initCallStates()
            stateW = 1
            stateX = 0
            callStateP = 1
            callStateR = 0
            initKeys()
            initStaticCounters()
            val counter = stateX + 91
            stateW = counter % 128
            if (counter % 2 == 0) throw NullPointerException()
        }
    }
}
