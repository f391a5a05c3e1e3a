package com.telrofen.welcome_sdk.ui.selfie_capture

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState4
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.results.SelfieScanAttemptResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.RetryCounter
import reflection.ReflectionCache
import java.lang.reflect.Method

class SelfieCaptureRepository(
    private val welcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
    private val frameLogs2: SelfieScanFrameLogs.FrameLogsBuilder
) {
    private var statusA: Status? = null

    var flag = false
        get() = field
        set(value) {
            field = value
        }

    var scanResult: SelfieScanResult? = null

    @Throws(IncodeException::class)
    private suspend fun processErrorAndPassThrough(error: IncodeException) {
        if (error.shouldCountAgainstRetryLimit()) {
            retryCounter.increaseAttemptCount()
            callStateP = (callStateR + 63) % 128
        }
        if (retryCounter.checkMaxRetryReachedAndTriggerActionIfNeeded()) {
            val capturedError = IncodeException.CaptureRetryAttemptsExceeded(
                error,
                error.titleResId,
                R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_total_failure_hint
            )
            scanResult?.error = capturedError
            scanResult?.allAttemptsExhausted = true
            throw capturedError
        }
        scanResult?.let {
            ResultBus.publish(SelfieScanAttemptResult(it))
        }
        throw error
    }

    companion object {
        private var primaryTable: ByteArray? = null
        private var primaryTableSeed = 0
        private var auxiliaryTable: ByteArray? = null
        private var secondaryTable: ByteArray? = null
        private var secondaryTableSeed = 0
        private var auxiliaryTableSeed = 0
        private var primarySeed = 0
        private var secondarySeed = 0
        private var seedBytes: ByteArray? = null
        private var callCounter = 0
        private var encodedChars: CharArray? = null
        private var decodeKey = 0L
        private var decodeCounter = 0
        private var decodeCounterSeed = 0
        internal var callStateR = 0
        internal var callStateP = 0

        @JvmStatic
        fun initializeState() {
            val seed = callStateR
            callCounter = -428941192
            primarySeed = -2004030611
            secondarySeed = -1803441093
            seedBytes = byteArrayOf()
            callStateP = (seed + 103) % 128
        }

        // Lazily reads the motion status of the repository passed as the first argument.
        private fun fetchMotionStatus(args: Array<Any?>): Any {
            val repository = args[0] as SelfieCaptureRepository
            var state = (callStateR + 97) % 128
            callStateP = state
            if (repository.statusA == null) {
                state += 109
                callStateR = state % 128
                if (state % 2 != 0) {
                    repository.statusA = repository.welcome.getDeviceStats().getMotionStatus()
                    val unused = 50 / 0
                } else {
                    repository.statusA = repository.welcome.getDeviceStats().getMotionStatus()
                }
            }
            val status = repository.statusA!!
            val next = callStateP + 5
            callStateR = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return status
        }

        @JvmStatic
        fun initPrimaryTable() {
            primaryTable = byteArrayOf()
            primaryTableSeed = 195
        }

        @JvmStatic
        fun initSecondaryTable() {
            secondaryTable = byteArrayOf()
            secondaryTableSeed = 84
        }

        @JvmStatic
        fun initAuxiliaryTable() {
            auxiliaryTable = byteArrayOf()
            auxiliaryTableSeed = 130
        }

        // Decodes length chars of encodedChars starting at offset; each step runs through reflectively resolved methods.
        private fun decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val state = DecodeState4()
            val values = LongArray(length)
            state.index = 0
            try {
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        break
                    }
                    decodeCounter = (decodeCounterSeed + 25) % 128
                    val encoded = encodedChars!![offset + index]
                    val charArgs = arrayOf<Any?>(encoded.code)
                    var charMethod = ReflectionCache.cached(841871394)
                    if (charMethod == null) {
                        charMethod = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 855,
                            19 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -210800563,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    val mixArgs = arrayOf<Any?>(charValue, index.toLong(), decodeKey, key.code)
                    var mixMethod = ReflectionCache.cached(-2031050098)
                    if (mixMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        mixMethod = ReflectionCache.resolve(
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            1540 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 20,
                            1202856673,
                            decodeName(0, 2, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    values[index] = (mixMethod as Method).invoke(null, *mixArgs) as Long
                    // Advances state.index
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = ReflectionCache.cached(1609046058)
                    if (stepMethod == null) {
                        stepMethod = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            AndroidCharacter.getMirror('0').code + 281,
                            19 - TextUtils.getOffsetBefore("", 0),
                            -1632987067,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                }
                val chars = CharArray(length)
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        out[0] = String(chars)
                        return
                    }
                    decodeCounter = (decodeCounterSeed + 5) % 128
                    chars[index] = values[index].toInt().toChar()
                    // Advances state.index
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = ReflectionCache.cached(1609046058)
                    if (stepMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        stepMethod = ReflectionCache.resolve(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            329 - ExpandableListView.getPackedPositionGroup(0L),
                            16777235 + Color.rgb(0, 0, 0),
                            -1632987067,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from primaryTable; each byte is mapped to the char with the same low 8 bits.
        private fun decodePrimary(seed: Byte, offset: Int, count: Int, out: Array<Any?>) {
            var index = offset + 4
            var value = seed + 97
            val table = primaryTable
            val last = count * 3
            val buffer = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = index + -last
            }
            while (true) {
                index++
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
            }
        }

        // Builds a string from secondaryTable; each byte is mapped to the char with the same low 8 bits.
        private fun decodeSecondary(seed: Short, lengthOffset: Int, start: Int, out: Array<Any?>) {
            var value = start + 98
            var index = 168 - seed
            val table = secondaryTable
            val buffer = ByteArray(86 - lengthOffset)
            val last = 85 - lengthOffset
            var position = -1
            if (table == null) {
                value = last + value - 3
                index++
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] - 3
                index++
            }
        }
    }
}
