/*
 * Holds the state of one selfie-scan or face-authentication run and turns it into the results sent
 * through ResultBus. Analysis events feed addFrameLogData, which appends per-frame snapshots to a
 * list kept near a byte cap. completeModule publishes the face-authentication result if one is
 * set, else the scan result, else an ERROR result of the kind selfieScan's mode asks for. Settings
 * come through getters over selfieScan and internalConfig, and retries are delegated to
 * retryCounter. Most members step the shared companion counters flowIndex and flowState, so the
 * order of calls decides which branches later run.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState3
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceCaptureCandidateGenerated
import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.camera.analysis.face.FaceLandmarkFactory
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanAttemptResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import reflection.ReflectionCache
import timing.Clock
import java.lang.reflect.Method
import java.util.Date

class SelfieCaptureRepository {
    /**
     * Becomes true the first time addFrameLogData has to drop the oldest entry to keep the
     * serialized list under FRAME_LOGS_MAX_SIZE_BYTES.
     */
    private var isFrameLogsLimitReached = false
    /**
     * Set from Clock.now() by markFaceDetectionStarted; it stays 0 until that call.
     */
    private var faceDetectionStartTime = 0L
    @JvmField
    internal var scanResult: SelfieScanResult? = null
    /**
     * Takes priority over scanResult when completeModule chooses what to publish.
     */
    private var faceAuthenticationResult: FaceAuthenticationResult? = null
    /**
     * When true and the chosen result is a SelfieScanResult, completeModule first publishes a
     * SelfieScanAttemptResult wrapping it.
     */
    private var hasCapturedResult = false
    private val delayedOnboardingHandler: DelayedOnboardingHandler
    private val frameLogsBuilder: SelfieScanFrameLogs.Builder

    /**
     * Publishes exactly one final result for the run, after an optional attempt wrapper, and does
     * nothing else with the stored state.
     */
    fun completeModule() {
        val index = flowIndex
        val flow = index + 25
        flowState = flow % 128
        // The counter step runs before any result is read; with an even sum the call throws and
        // nothing is published.
        if (flow % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Prefer the face-authentication result; only when it is null is scanResult used.
        var res: BaseResult? = faceAuthenticationResult
        if (res == null) {
            res = scanResult
        } else {
            val check = index + 45
            flowState = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        if (res != null) {
            // For a scan result, the attempt wrapper goes out before the result itself, so
            // subscribers see it first.
            if (res is SelfieScanResult) {
                flowState = (index + 1) % 128
                if (hasCapturedResult) {
                    ResultBus.publish(SelfieScanAttemptResult(res))
                }
            }

            // Reached for either result type once one of the two fields was set.
            ResultBus.publish(res)
        } else {
            // Neither field was set: an ERROR result is built for the current mode, so a
            // subscriber still gets a result of the type it expects.
            flowState = (index + 7) % 128
            if (selfieScan.isFaceAuthenticationMode) {
                ResultBus.publish(FaceAuthenticationResult(ResultCode.ERROR))
            } else {
                ResultBus.publish(SelfieScanResult(ResultCode.ERROR))
            }
        }
    }

    /**
     * Snapshots one analysis event as a FrameLog and appends it to frameLogs, first dropping the
     * oldest entry when the list is already at the size cap.
     */
    fun addFrameLogData(analysisEvent: FaceAnalysis, isFirstDetectedFaceWithinConstraints: Boolean) {
        val captureInfo = analysisEvent.captureInfo
        // Steps FaceCaptureInfo's shared counters in a fixed sequence, with a parity check after
        // each step. Example: from flowState 0, 17 then (17 + 115) % 128 = 4, then 75, which is
        // odd, so the call throws before any log is built.
        val firstFlow = (FaceCaptureInfo.flowState + 17) % 128
        val secondFlow = (firstFlow + 115) % 128
        FaceCaptureInfo.flowState = secondFlow
        val thirdFlow = secondFlow + 71
        var fourthFlow = thirdFlow % 128
        FaceCaptureInfo.flowIndex = fourthFlow
        if (thirdFlow % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val fifthFlow = fourthFlow + 51
        FaceCaptureInfo.flowState = fifthFlow % 128
        if (fifthFlow % 2 == 0) {
            throw NullPointerException()
        }
        fourthFlow += 65
        FaceCaptureInfo.flowState = fourthFlow % 128
        if (fourthFlow % 2 == 0) {
            throw NullPointerException()
        }
        val lastFlow = FaceCaptureInfo.flowIndex + 107
        FaceCaptureInfo.flowState = lastFlow % 128
        if (lastFlow % 2 == 0) {
            throw NullPointerException()
        }
        // time is epoch milliseconds from Date, and analysisEvent records only the runtime class's
        // simple name of the event.
        val frameLog = SelfieScanFrameLogs.FrameLog(
                time = Date().time,
                brightness = captureInfo.brightness,
                blurriness = captureInfo.blurriness,
                magicCropPassed = captureInfo.magicCropPassed,
                analysisEvent = analysisEvent::class.simpleName,
                faceQualityScore = captureInfo.qualityScore,
                occlusionRatio = captureInfo.occlusionRatio,
                faces = captureInfo.faces?.let { faces ->
                    flowState = (flowIndex + 5) % 128
                    faces.map {
                        SelfieScanFrameLogs.FrameLog.FaceInfo(
                                yaw = it.yaw,
                                roll = it.roll,
                                pitch = it.pitch,
                                rect = it.rect,
                                landmarks = FaceLandmarkFactory.extractLandmarks(it).let {
                                    SelfieScanFrameLogs.FrameLog.FaceInfo.Landmarks(
                                            leftEye = it.leftEyeCenter,
                                            noseTip = it.noseTip,
                                            faceCenter = it.faceCenter,
                                            chin = it.chinPoint,
                                            leftCorner = it.mouthCorner
                                    )
                                },
                                faceAttributes = captureInfo.faceAttributes,
                                isFirstFaceDetected = isFirstDetectedFaceWithinConstraints
                        )
                    }
                }
        )

        // Size is measured on the list's toString in UTF-8 before the new entry is added, so the
        // list can pass the cap by one entry. Example: at 51200 bytes or more, one oldest entry is
        // removed and then the new one is added, leaving the count unchanged.
        val frameLogsSerialized = frameLogs.toString().toByteArray(Charsets.UTF_8)
        if (frameLogsSerialized.size >= FRAME_LOGS_MAX_SIZE_BYTES) {
            flowIndex = (flowState + 91) % 128
            // Index 0 is the oldest entry because new logs are always appended at the end.
            frameLogs.removeAt(0)
            isFrameLogsLimitReached = true
        }
        frameLogs.add(frameLog)
    }

    /**
     * The answer comes from retryCounter; the counter parity decides whether it is returned or the
     * call throws after querying it.
     */
    fun canRetry(): Boolean {
        val flow = flowState + 117
        flowIndex = flow % 128
        if (flow % 2 != 0) {
            retryCounter.canRetry()
            throw ArithmeticException("/ by zero")
        }
        return retryCounter.canRetry()
    }

    /**
     * Same pattern as canRetry: retryCounter gives the count, and the counter parity decides
     * whether it is returned.
     */
    fun attemptsRemaining(): Int {
        val flow = flowState + 35
        flowIndex = flow % 128
        if (flow % 2 != 0) {
            retryCounter.attemptsRemaining()
            throw ArithmeticException("/ by zero")
        }
        return retryCounter.attemptsRemaining()
    }

    /**
     * Any cameraFacing value other than FRONT's maps to the back camera.
     */
    fun generateCameraSelector(): IncodeCameraSelector {
        return IncodeCameraSelector(
                if (selfieScan.cameraFacing == CameraFacing.FRONT.cameraFacing) IncodeCameraSelector.Facing.FRONT
                else IncodeCameraSelector.Facing.BACK
        )
    }

    /**
     * Written only inside this class; the getter returns the stored candidate after its counter
     * check.
     */
    var autoCaptureCandidate: FaceCaptureCandidateGenerated? = null
        get() {
            val flow = flowState + 97
            flowIndex = flow % 128
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }
        private set

    /**
     * Precedence is the selfieScan value, then internalConfig, then 25 seconds, with -1 meaning
     * unset. Example: selfieScan -1 and internalConfig 10 give 10 seconds.
     */
    val autoCaptureTimeout: Duration
        get() {
            val timeoutSeconds: Int
            if (selfieScan.autoCaptureTimeout != -1) {
                timeoutSeconds = selfieScan.autoCaptureTimeout
                flowState = (flowIndex + 85) % 128
            } else if (internalConfig.autoCaptureTimeout != -1) {
                flowIndex = (flowState + 65) % 128
                timeoutSeconds = internalConfig.autoCaptureTimeout
            } else {
                timeoutSeconds = 25
            }
            return timeoutSeconds.toDuration(DurationUnit.SECONDS)
        }

    /**
     * The backing field is read between two counter checks, so one call steps flowState twice.
     */
    val internalConfig: IncodeWelcome.InternalConfig
        get() {
            var index = flowIndex
            val flow = index + 9
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            val config = field
            index += 11
            flowState = index % 128
            if (index % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return config
        }

    /**
     * Unlike most getters here, this one only steps the counters and has no throwing branch.
     */
    var manualCaptureCandidate: Bitmap? = null
        get() {
            val index = (flowState + 19) % 128
            flowIndex = index
            val candidate = field
            flowState = (index + 41) % 128
            return candidate
        }
        private set

    /**
     * Returns the stored builder; flowIndex ends at the old flowState plus 63, modulo 128.
     */
    val metadataBuilder: FaceAuthMetadata.MetadataBuilder
        get() {
            var state = flowState
            val flow = state + 87
            flowIndex = flow % 128
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            val builder = field
            state += 63
            flowIndex = state % 128
            return builder
        }

    /**
     * Read by completeModule, generateCameraSelector and autoCaptureTimeout, so each of those
     * calls also steps flowState.
     */
    val selfieScan: SelfieScan
        get() {
            val flow = flowIndex + 69
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Reads the stored flag between two counter updates; the second decides whether the value is
     * returned.
     */
    val isDelayedMode: Boolean
        get() {
            val index = (flowState + 19) % 128
            flowIndex = index
            val delayedMode = field
            val flow = index + 17
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return delayedMode
        }

    /**
     * Reads the stored flag after one parity check; the final step only updates flowState.
     */
    val isOfflineMode: Boolean
        get() {
            var index = flowIndex
            val flow = index + 13
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            val offlineMode = field
            index += 79
            flowState = index % 128
            return offlineMode
        }

    /**
     * Returns the stored flag once flowIndex + 37 passes its parity check.
     */
    val isOnDeviceFaceResultsSubmissionEnabled: Boolean
        get() {
            val flow = flowIndex + 37
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return field
        }

    /**
     * Returns the stored flag once flowIndex + 45 passes its parity check.
     */
    val isCaptureOnlyMode: Boolean
        get() {
            val flow = flowIndex + 45
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Oldest first; addFrameLogData appends at the end and removes from the front.
     */
    private val frameLogs: MutableList<SelfieScanFrameLogs.FrameLog>

    /**
     * Returns the stored repository; the getter has no throwing branch and updates both counters.
     */
    val repo: IncodeWelcomeRepository
        get() {
            val index = (flowIndex + 57) % 128
            flowState = index
            val repository = field
            flowIndex = (index + 33) % 128
            return repository
        }

    /**
     * Always true regardless of configuration; the getter only steps flowState.
     */
    val isIdealEnvironmentTestEnabled: Boolean
        get() {
            flowState = (flowIndex + 1) % 128
            return true
        }

    /**
     * The start time is stored before the counter check, so it is recorded even when the call then
     * throws.
     */
    fun markFaceDetectionStarted() {
        faceDetectionStartTime = Clock.now()
        val flow = flowState + 35
        flowIndex = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // ~50KB - maximum allowed log size
        internal const val FRAME_LOGS_MAX_SIZE_BYTES = 50 * 1024

        /**
         * XORed with stored table values, decodeOffset and decodeKey before use; only the low bits
         * survive the later toInt, toByte or toShort narrowing.
         */
        private const val DECODE_MASK = -0x4ddffdc577731492L

        private val decodeTable: ByteArray
        private var decodeKey = 0
        private var decodeSeed = 0
        private var encodedBytes: ByteArray? = null
        private var decodeOffset = 0
        private var encodedShorts: ShortArray? = null
        /**
         * Counters used only by decodeIndexedString, kept apart from flowIndex and flowState.
         */
        private var cipherFlowIndex = 0
        private var cipherFlowState = 0
        @JvmField
        internal var flowIndex = 0
        @JvmField
        internal var flowState = 0

        // Rebuilds an obfuscated string from the encoded tables and stores it in result[0].
        @JvmStatic
        private fun decodeIndexedString(charKey: Int, offset: Int, shift: Short, lengthKey: Int, mask: Byte, result: Array<Any?>) {
            // Gets the length from a reflective call on lengthKey and decodeKey, or from the
            // tables when that call returns -1. A second reflective helper then supplies the first
            // character, and each later one is built from the previous character and the next
            // table entry.
            val state = DecodeState3()
            val builder = StringBuilder()
            val key = decodeKey
            val intType = Int::class.javaPrimitiveType!!
            var length = try {
                val arguments = arrayOf<Any?>(lengthKey, key)
                // Methods are cached under integer ids; loadMethod runs only when the cache has no
                // entry for the id.
                var method = ReflectionCache.findMethod(-747696276)
                if (method == null) {
                    val nameChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val nameOffset = 514 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 18
                    val seed: Byte = 0
                    val step = (seed + 3).toByte()
                    method = ReflectionCache.loadMethod(nameChar, nameOffset, nameLength, 304975619,
                            decodeString(seed.toShort(), step, (step - 3).toByte().toInt()),
                            arrayOf<Class<*>>(intType, intType))
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure when there is one, so callers see the
                // called method's own exception.
                throw e.cause ?: e
            }
            // A length of -1 selects the path that reads the real length from the tables.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        transformed[index] = try {
                            val arguments = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.findMethod(-1731043976)
                            if (method == null) {
                                val nameChar = ExpandableListView.getPackedPositionType(0L).toChar()
                                val nameOffset = 513 - TextUtils.indexOf("", '0', 0)
                                val nameLength = 17 - TextUtils.indexOf("", "", 0)
                                val tableSize = decodeTable.size.toByte()
                                method = ReflectionCache.loadMethod(nameChar, nameOffset, nameLength, 1502666007,
                                        decodeString(0, tableSize, (tableSize - 4).toByte().toInt()),
                                        arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *arguments) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableOffset = decodeOffset
                    val position = try {
                        val arguments = arrayOf<Any?>(offset, tableOffset)
                        var method = ReflectionCache.findMethod(-747696276)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nameOffset = 515 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val nameLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 17
                            val seed: Byte = 0
                            val step = (seed + 3).toByte()
                            method = ReflectionCache.loadMethod(nameChar, nameOffset, nameLength, 304975619,
                                    decodeString(seed.toShort(), step, (step - 3).toByte().toInt()),
                                    arrayOf<Class<*>>(intType, intType))
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the unmasked table byte plus the unmasked decodeKey, narrowed to a
                    // byte, so it never exceeds 127.
                    length = ((table!![position].toLong() xor DECODE_MASK).toInt().toByte() +
                            (decodeKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // Used when encodedBytes is null: the length comes from encodedShorts and is
                    // narrowed to a short instead.
                    length = ((encodedShorts!![offset + (decodeOffset.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                            .toInt().toShort() + (decodeKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all character work, and result[0] receives an empty
            // string.
            if (length > 0) {
                // Start points at the last entry of the run; later reads walk backward through
                // state.index--.
                val start = offset + length - 2 + (decodeOffset.toLong() xor DECODE_MASK).toInt()
                val adjustment: Int
                if (fromBytes != 0) {
                    val flow = cipherFlowState + 27
                    cipherFlowIndex = flow % 128
                    adjustment = if (flow % 2 == 0) 1 else 0
                } else {
                    adjustment = 0
                }
                state.index = start + adjustment
                val seedValue = decodeSeed
                val appended = try {
                    // The helper receives the shared state, charKey, decodeSeed and the builder,
                    // and the object it returns is cast back to StringBuilder.
                    val arguments = arrayOf<Any?>(state, charKey, seedValue, builder)
                    var method = ReflectionCache.findMethod(1013361532)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameOffset = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 798
                        val nameLength = 18 - TextUtils.lastIndexOf("", '0', 0)
                        val seed: Byte = 0
                        method = ReflectionCache.loadMethod(nameChar, nameOffset, nameLength, -47961325,
                                decodeString(seed.toShort(), (seed.toInt() or 8).toByte(), seed.toInt()),
                                arrayOf<Class<*>>(Any::class.java, intType, intType, Any::class.java))
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    cipherFlowIndex = (cipherFlowState + 1) % 128
                    var index = 0
                    while (index < size) {
                        val flow = cipherFlowIndex + 91
                        cipherFlowState = flow % 128
                        if (flow % 2 == 0) {
                            transformed[index] = (bytes[index].toLong() / -5611482685281342610L).toInt().toByte()
                            index--
                            continue
                        }
                        transformed[index] = (bytes[index].toLong() xor DECODE_MASK).toInt().toByte()
                        index++
                    }
                    bytes = transformed
                }
                // hasBytes depends only on whether encodedBytes is non-null, which picks byte or
                // short entries for the loop below.
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each character equals the previous character's code plus ((entry + shift),
                // narrowed, XOR mask). Example: previous 'A' (65), entry 2, shift 1 and mask 0
                // give 68, which is 'D'.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes out through the caller's array, and anything already in slot 0 is
            // replaced.
            result[0] = builder.toString()
        }
    }
}
