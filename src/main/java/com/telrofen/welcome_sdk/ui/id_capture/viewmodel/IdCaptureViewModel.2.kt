/*
 * Holds the state of a view model that takes an ID capture repository, a camera that analyses
 * documents, audit, analytics, frame logging, connectivity and timeout helpers and a country list,
 * plus a companion object of static counters, byte tables and helpers. The companion's init block
 * sets counters and two durations around calls to its init helpers. decodeNameString and
 * decodeIndexedString build ISO-8859-1 strings from byte tables by running sums. decodeChars maps
 * each character of a string through two methods that it loads by reflection and caches by integer
 * id. dispatchWithFlag passes the model and a boolean, chosen by a counter's parity, to
 * dispatchAction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import j30.d1_2
import kotlinx.coroutines.CoroutineDispatcher
import j30.z_2
import java.lang.reflect.Method
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import reflection.MethodCache

/**
 * Only captureResultHolder and dispatcherIo have defaults, so the caller must supply every other
 * argument.
 */
internal class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysis>,
    private val auditController: AuditController,
    private val idScan: IdScan,
    private val analytics: IdCaptureAnalytics,
    private val cameraConfig: IncodeCamera.Config,
    private val captureResultHolder: CaptureResultHolder = CaptureResultHolder(),
    private val dispatcherIo: CoroutineDispatcher = r30.d_2.g,
    private val frameLogger: IdCaptureFrameLogger,
    private val talkBackUtil: ConnectivityChecker,
    private val idAutoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler,
    private val countryList: List<CountryEntry>
) : BaseViewModel() {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * the same holds for frameAnalyzerWrapper, configs and analysisScope.
     */
    private lateinit var selectedIdType: IdScan.IdType

    private var isManualCapture = false

    /**
     * Volatile makes a write from one thread visible to reads on other threads without locking.
     */
    @Volatile
    private var pauseAnalysis = false

    @Volatile
    private var isCollectingBetterCandidates = false

    private lateinit var frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysis>

    private var lastException: IncodeException? = null

    private var captureAttempts: Int = 0

    private lateinit var configs: CaptureUIConfigs
    private var documentType: DocumentType? = null

    private var candidateType: DocumentType? = null
    private var candidateCount: Int = 0

    /**
     * Starts null until a job is stored.
     */
    private var analysisJob: d1_2? = null
    private lateinit var analysisScope: z_2

    companion object {
        /**
         * Private static state: decodeNameString reads nameBytes, decodeIndexedString reads
         * indexBytes, decodeChars reads decodeMask and updates decodeSeed and decodeCounter.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedOffset = 0
        private var nameBytes: ByteArray? = null
        private var indexBytes: ByteArray? = null
        private var encodedSeed = 0
        private var encodedStep = 0
        private var decodeMask = 0L
        private var decodeCounter = 0
        private var decodeSeed = 0
        private var staticCounter = 0
        private var staticSeed = 0

        /**
         * dispatchWithFlag reads counterOne without writing it, and writes its step results into
         * counterTwo.
         */
        internal var counterOne: Int = 0

        internal var counterTwo = 1

        private val frameDelayMillis: Duration

        private val exposureTimeoutMillis: Duration

        /**
         * The order matters: decodeCounter and decodeSeed are reset after initStep2, staticSeed is
         * recomputed only after initStaticState, and both vals must be assigned here because they
         * have no initializer.
         */
        init {
            initStep2()
            decodeCounter = 0
            decodeSeed = 1
            initStep1()
            initStep0()
            staticCounter = 0
            staticSeed = 1
            counterOne = 0
            counterTwo = 1
            initStaticState()
            frameDelayMillis = 750.milliseconds
            exposureTimeoutMillis = 1000.milliseconds
            // If initStaticState leaves staticCounter at 0, staticSeed ends at 77.
            staticSeed = (staticCounter + 77) % 128
        }

        // Builds a string from the name byte table, one running sum per byte.
        @JvmStatic
        private fun decodeNameString(offset: Int, length: Short, start: Byte): String {
            // Each output byte after the first adds one table entry to the previous byte, starting
            // from 116 minus six times offset; length 2 gives last 6 and a seven-byte string.
            var value = 116 - offset * 6
            val last = length * 3
            var index = 3 - start * 3
            val table = nameBytes
            val result = ByteArray(last + 1)
            var pos = 0
            // With no table the start value is raised by last, and a zero length returns that
            // single byte without reading the table.
            if (table == null) {
                value += last
            }
            while (true) {
                result[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255,
                    // so the byte count equals the string length.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table!![index]
                pos = next
            }
        }

        // Decodes the characters of the given string through reflectively loaded transforms
        // and stores the result in out[0].
        @JvmStatic
        private fun decodeChars(key: Int, encoded: String?, out: Array<Any?>) {
            // decodeCounter is updated before the work; with decodeSeed 1 the step is 50, so
            // decodeCounter becomes 50 and the even branch runs.
            val step = decodeSeed + 49
            decodeCounter = step % 128
            val chars: CharArray?
            if (step % 2 != 0) {
                @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
                val trap = 60 / 0
                chars = encoded?.toCharArray()
            } else {
                chars = encoded?.toCharArray()
            }
            // DecodeState carries the key and the running index, and both reflective calls receive
            // it, so they share its state across the loop.
            val state = DecodeState()
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            // The loop never changes state.index itself, so it relies on the second reflective
            // method to move the index forward.
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                val current = chars[index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    // The Method is looked up by id first and loaded only when the cache has no
                    // entry.
                    var method: Any? = MethodCache.lookup(-982245007)
                    if (method == null) {
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = MethodCache.load(
                            View.combineMeasuredStates(0, 0).toChar(),
                            1336 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 20,
                            70689054,
                            decodeNameString(first.toInt(), second.toShort(), second),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                // Each value is XORed with decodeMask combined with a fixed constant before it is
                // stored.
                values[index] = value xor (decodeMask xor 0x7882eb171e3b6bc3L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.lookup(-1990385218)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            (61746 - packedPosition.compareTo(0L)).toChar(),
                            439 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Gravity.getAbsoluteGravity(0, 0) + 18,
                            1210032593,
                            decodeNameString(zero.toInt(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index to 0 and turns each stored long into a character
            // from its low 16 bits.
            val decoded = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    val result = String(decoded)
                    // With decodeCounter 50 the seed becomes (50 + 117) % 128 = 39 for the next
                    // call.
                    decodeSeed = (decodeCounter + 117) % 128
                    out[0] = result
                    return
                }
                decoded[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.lookup(-1990385218)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.load(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 61747).toChar(),
                            KeyEvent.normalizeMetaState(0) + 439,
                            17 - MotionEvent.axisFromString(""),
                            1210032593,
                            decodeNameString(zero.toInt(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a string from the index byte table and stores it in out[0].
        @JvmStatic
        private fun decodeIndexedString(length: Int, seed: Int, offset: Int, out: Array<Any?>) {
            // Each byte after the first is the previous byte minus a table entry plus 4, starting
            // from 101 minus twice seed at table position 42 minus 38 times offset; length 1 gives
            // last 38 and 39 bytes.
            val table = indexBytes
            var value = 101 - seed * 2
            var index = 42 - offset * 38
            val last = length * 38
            val result = ByteArray(last + 1)
            var pos = -1
            run fill@{
                var delta: Int
                // With no table, pos stays -1 here, so the start value is never written and the
                // loop's first byte is value minus index plus 4.
                if (table == null) {
                    delta = index
                } else {
                    pos++
                    result[pos] = value.toByte()
                    // A zero length stops after the start byte, before any table read.
                    if (pos == last) {
                        return@fill
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value - delta + 4
                    pos++
                    result[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // The result goes out through out[0] rather than a return value.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun dispatchWithFlag(model: IdCaptureViewModel) {
            // counterTwo is set from counterOne plus 121; with counterOne 0 the step is 121, which
            // is odd, so the model is passed with true.
            val step = counterOne + 121
            counterTwo = step % 128
            if (step % 2 == 0) {
                val args = arrayOf<Any?>(model, false)
                // The key is taken once for the sixth argument, while value() is called separately
                // for the other three key positions.
                val key = IdCaptureViewModelDispatchKey.value()
                dispatchAction(
                    1269682123, IdCaptureViewModelDispatchKey.value(), -1269682123, args,
                    IdCaptureViewModelDispatchKey.value(), key, IdCaptureViewModelDispatchKey.value()
                )
            } else {
                val args = arrayOf<Any?>(model, true)
                val key = IdCaptureViewModelDispatchKey.value()
                dispatchAction(
                    1269682123, IdCaptureViewModelDispatchKey.value(), -1269682123, args,
                    IdCaptureViewModelDispatchKey.value(), key, IdCaptureViewModelDispatchKey.value()
                )
            }
            // counterTwo is overwritten again from counterOne plus 7, so with counterOne 0 it ends
            // at 7.
            val next = counterOne + 7
            counterTwo = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
