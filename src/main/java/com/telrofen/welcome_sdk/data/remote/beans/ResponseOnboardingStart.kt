package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.data.FlowType

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

data class ResponseOnboardingStart(
    val token: String?,
    val interviewId: String?,
    val interviewCode: String?,
    val idCaptureTimeout: Int,
    val selfieCaptureTimeout: Int,
    val idCaptureRetries: Int,
    val selfieCaptureRetries: Int,
    val isExistingSession: Boolean,
    val flowType: FlowType?,
    val optinEnabled: Boolean,
    val optinCompanyName: String?
) {

    constructor(
        idCaptureTimeout: Int,
        selfieCaptureTimeout: Int,
        idCaptureRetries: Int,
        selfieCaptureRetries: Int,
        optInEnabled: Boolean,
        optInCompanyName: String?
    ) : this(
        null,
        null,
        null,
        idCaptureTimeout,
        selfieCaptureTimeout,
        idCaptureRetries,
        selfieCaptureRetries,
        false,
        null,
        optInEnabled,
        optInCompanyName
    )

    // Booleans count as 1 or 0.
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = result * 31 + (interviewId?.hashCode() ?: 0)
        result = result * 31 + (interviewCode?.hashCode() ?: 0)
        result = result * 31 + idCaptureTimeout
        result = result * 31 + selfieCaptureTimeout
        result = result * 31 + idCaptureRetries
        result = result * 31 + selfieCaptureRetries
        result = result * 31 + (if (isExistingSession) 1 else 0)
        result = result * 31 + (flowType?.hashCode() ?: 0)
        result = result * 31 + (if (optinEnabled) 1 else 0)
        result = result * 31 + (optinCompanyName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(344)
        builder.append(decodeLabel("", ViewConfiguration.getKeyRepeatDelay() shr 16).intern()).append(token)
        builder.append(
            decodePairLabel(
                "",
                (78 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
                14 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))
            ).intern()
        ).append(interviewId)
        builder.append(
            decodePairLabel(
                "",
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 73).toByte(),
                signOf(SystemClock.elapsedRealtimeNanos()) + 15
            ).intern()
        ).append(interviewCode)
        builder.append(decodeLabel("", ViewConfiguration.getFadingEdgeLength() shr 16).intern())
            .append(idCaptureTimeout)
        builder.append(decodeLabel("", TextUtils.indexOf("", "", 0)).intern()).append(selfieCaptureTimeout)
        builder.append(
            decodePairLabel(
                "",
                (81 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 19
            ).intern()
        ).append(idCaptureRetries)
        builder.append(decodeLabel("", ViewConfiguration.getEdgeSlop() shr 16).intern()).append(selfieCaptureRetries)
        builder.append(decodeLabel("", Color.red(0)).intern()).append(isExistingSession)
        builder.append(decodeLabel("", signOf(TypedValue.complexToFloat(0))).intern()).append(flowType)
        builder.append(decodeLabel("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern()).append(optinEnabled)
        builder.append(decodeLabel("", 1 - signOf(AudioTrack.getMaxVolume())).intern()).append(optinCompanyName)
        builder.append(
            decodePairLabel(
                "",
                (92 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                signOf(ViewConfiguration.getGlobalActionKeyTimeout())
            ).intern()
        )
        return builder.toString()
    }

    companion object : ResponseMapper<ResponseOnboardingStart> {

        private var labelMethodBytes: ByteArray? = byteArrayOf()
        private var labelKey: Long = -2591315858418989174L
        private var encodedLabelWidth: Char = '\u7bd5'
        private var labelTable: CharArray? = charArrayOf()

        private var keyMethodBytes: ByteArray? = byteArrayOf()
        private var encodedKeyWidth: Char = '\u7bd5'
        private var keyTable: CharArray? = charArrayOf()
        private var keyShiftSeed: Int = 24995343

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseOnboardingStart {
            val json = JSONObject(body.string())
            val token = json.getString(
                decodeKey((67 - AndroidCharacter.getMirror('0').code).toByte(), "", 5 - Color.argb(0, 0, 0, 0))
                    .intern()
            )
            val interviewId = json.optString(
                decodeKey(
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 108).toByte(),
                    "",
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 11
                ).intern()
            )
            val interviewCode = json.optString(
                decodeShiftedKey(
                    "",
                    13 - (ViewConfiguration.getTouchSlop() shr 8),
                    133 - TextUtils.getOffsetBefore("", 0),
                    View.combineMeasuredStates(0, 0) + 5,
                    false
                ).intern()
            )
            val idCaptureTimeout = json.optInt(
                decodeShiftedKey(
                    "",
                    17 - signOf(Process.getElapsedCpuTime()),
                    132 - (Process.myTid() shr 22),
                    signOf(PointF.length(0.0f, 0.0f)) + 12,
                    true
                ).intern(),
                25
            )
            val selfieCaptureTimeout = json.optInt(
                decodeKey(
                    (120 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                    "",
                    KeyEvent.normalizeMetaState(0) + 20
                ).intern(),
                25
            )
            val idCaptureRetries = json.optInt(
                decodeShiftedKey(
                    "",
                    16 - TextUtils.getCapsMode("", 0, 0),
                    signOf(SystemClock.elapsedRealtimeNanos()) + 130,
                    10 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    false
                ).intern(),
                3
            )
            val selfieCaptureRetries = json.optInt(
                decodeShiftedKey(
                    "",
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                    132 - Color.alpha(0),
                    14 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    false
                ).intern(),
                3
            )
            val isExistingSession = json.optBoolean(
                decodeShiftedKey(
                    "",
                    Gravity.getAbsoluteGravity(0, 0) + 15,
                    135 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    Color.green(0) + 1,
                    false
                ).intern(),
                false
            )
            val flowKey = decodeShiftedKey(
                "",
                KeyEvent.normalizeMetaState(0) + 8,
                AndroidCharacter.getMirror('0').code + 87,
                TextUtils.indexOf("", "") + 7,
                true
            ).intern()
            val flowName = json.optString(
                flowKey,
                decodeShiftedKey(
                    "",
                    4 - signOf(TypedValue.complexToFloat(0)),
                    106 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    2 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    false
                ).intern()
            )
            val flowType = FlowType.fromString(flowName)
            val optinEnabled = json.optBoolean(
                decodeShiftedKey(
                    "",
                    signOf(PointF.length(0.0f, 0.0f)) + 12,
                    TextUtils.indexOf("", "", 0, 0) + 131,
                    signOf(SystemClock.elapsedRealtime()) + 4,
                    true
                ).intern()
            )
            val optinCompanyName = json.optString(
                decodeShiftedKey(
                    "",
                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    133 - signOf(SystemClock.elapsedRealtimeNanos()),
                    TextUtils.indexOf("", "", 0, 0) + 2,
                    false
                ).intern()
            )
            return ResponseOnboardingStart(
                token,
                interviewId,
                interviewCode,
                idCaptureTimeout,
                selfieCaptureTimeout,
                idCaptureRetries,
                selfieCaptureRetries,
                isExistingSession,
                flowType,
                optinEnabled,
                optinCompanyName
            )
        }

        override fun map(body: ResponseBody): ResponseOnboardingStart {
            return parse(body)
        }

        // Compares with zero as the offsets expect: NaN counts as negative, -0.0 as zero.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Each byte becomes one char with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        // Builds a reflected method name for the label decoders.
        private fun labelMethodName(base: Int, length: Int, shift: Int): String {
            val table = labelMethodBytes
            val size = length * 2 + 1
            var position = base * 4 + 4
            var value = 111 - shift
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                position++
                value = size + value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return bytesToString(bytes)
                }
                val delta = table!![position]
                position++
                value += delta
                index = next
            }
        }

        // Decodes a label used by toString through a reflected key stream.
        private fun decodeLabel(source: String, seed: Int): String {
            val state = KeyStreamState()
            val chars = KeyStreamState.prepare(labelKey xor 0xEC5EF1EE8A8567B6uL.toLong(), source.toCharArray(), seed)
            state.position = 4
            while (state.position < chars.size) {
                val index = state.position
                state.offset = index - 4
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = try {
                    var method = ReflectionCache.methodCache[1383799024]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (20579 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            55 - (Process.myTid() shr 22),
                            View.resolveSize(0, 0) + 355
                        ) as Class<*>
                        method = type.getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache[1383799024] = method
                    }
                    (method as Method).invoke(null, mixed, state.offset.toLong(), labelKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache[-1783908807]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            55 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 2028
                        ) as Class<*>
                        method = type.getMethod(labelMethodName(0, 0, 9), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1783908807] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a label used by toString, two chars at a time through a char table.
        private fun decodePairLabel(source: String, shift: Byte, length: Int): String {
            val chars = source.toCharArray()
            val state = PairCipherState()
            var table = labelTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache[1128448988]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (signOf(TypedValue.complexToFloat(0)) + 55568).toChar(),
                                31 - Color.green(0),
                                ExpandableListView.getPackedPositionType(0L) + 3066
                            ) as Class<*>
                            method = type.getMethod(labelMethodName(0, 0, 7), Int::class.java)
                            ReflectionCache.methodCache[1128448988] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val width = try {
                var method = ReflectionCache.methodCache[1128448988]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (KeyEvent.normalizeMetaState(0) + 55568).toChar(),
                        31 - KeyEvent.normalizeMetaState(0),
                        TextUtils.indexOf("", '0', 0) + 3067
                    ) as Class<*>
                    method = type.getMethod(labelMethodName(0, 0, 7), Int::class.java)
                    ReflectionCache.methodCache[1128448988] = method
                }
                ((method as Method).invoke(null, encodedLabelWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                decoded[limit] = (chars[limit].code - shift).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    val position = state.position
                    val first = chars[position]
                    state.first = first
                    val second = chars[position + 1]
                    state.second = second
                    if (first == second) {
                        decoded[position] = (first.code - shift).toChar()
                        decoded[position + 1] = (second.code - shift).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methodCache[-857745388]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (44454 - signOf(SystemClock.elapsedRealtimeNanos())).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 57,
                                    2263 - ((Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.java
                                method = type.getMethod(
                                    labelMethodName(0, 0, 0),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-857745388] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[-1048743413]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (TextUtils.indexOf("", '0') + 49726).toChar(),
                                        29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        2175 - signOf(AudioTrack.getMinVolume())
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    method = type.getMethod(
                                        labelMethodName(0, 0, 2),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[-1048743413] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val current = state.position
                            decoded[current] = table!![firstIndex]
                            decoded[current + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                val current = state.position
                                decoded[current] = table!![firstRow * width + state.firstColumn]
                                decoded[current + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                val secondIndex = secondRow * width + state.firstColumn
                                val current = state.position
                                decoded[current] = table!![firstRow * width + secondColumn]
                                decoded[current + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds a reflected method name for the JSON key decoders.
        private fun keyMethodName(base: Int, value: Int, step: Int): String {
            var position = 3 - step * 2
            val doubled = base * 2
            var current = value + 65
            val table = keyMethodBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                current = -current + last
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                position++
                if (index == last) {
                    return bytesToString(bytes)
                }
                current = -table!![position] + current
            }
        }

        // Decodes a JSON key, two chars at a time through a char table.
        private fun decodeKey(shift: Byte, source: String, length: Int): String {
            val chars = source.toCharArray()
            val state = PairCipherState()
            var table = keyTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache[1128448988]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (55616 - AndroidCharacter.getMirror('0').code).toChar(),
                                31 - KeyEvent.getDeadChar(0, 0),
                                signOf(ExpandableListView.getPackedPositionForGroup(0)) + 3066
                            ) as Class<*>
                            method = type.getMethod(keyMethodName(0, 0x27, 0), Int::class.java)
                            ReflectionCache.methodCache[1128448988] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val width = try {
                var method = ReflectionCache.methodCache[1128448988]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (TextUtils.getTrimmedLength("") + 55568).toChar(),
                        Color.red(0) + 31,
                        View.getDefaultSize(0, 0) + 3066
                    ) as Class<*>
                    method = type.getMethod(keyMethodName(0, 0x27, 0), Int::class.java)
                    ReflectionCache.methodCache[1128448988] = method
                }
                ((method as Method).invoke(null, encodedKeyWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                decoded[limit] = (chars[limit].code - shift).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    val position = state.position
                    state.first = chars[position]
                    state.second = chars[position + 1]
                    if (state.first == state.second) {
                        decoded[position] = (state.first.code - shift).toChar()
                        decoded[position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methodCache[-857745388]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 44453).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 56,
                                    2264 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.java
                                method = type.getMethod(
                                    keyMethodName(0, 0x2e, 0),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-857745388] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[-1048743413]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (49725 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29,
                                        2174 - TextUtils.indexOf("", '0', 0)
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    method = type.getMethod(
                                        keyMethodName(0, 0x2c, 0),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[-1048743413] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val current = state.position
                            decoded[current] = table!![firstIndex]
                            decoded[current + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                val current = state.position
                                decoded[current] = table!![firstRow * width + state.firstColumn]
                                decoded[current + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                val secondIndex = secondRow * width + state.firstColumn
                                val current = state.position
                                decoded[current] = table!![firstRow * width + secondColumn]
                                decoded[current + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Decodes a JSON key by shifting each char, then rotating and optionally reversing the result.
        private fun decodeShiftedKey(
            source: String,
            length: Int,
            shift: Int,
            rotation: Int,
            reverse: Boolean
        ): String {
            val chars = source.toCharArray()
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                decoded[index] = (shift + state.current.code).toChar()
                decoded[index] = try {
                    var method = ReflectionCache.methodCache[-876616931]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            43 - signOf(ViewConfiguration.getGlobalActionKeyTimeout()),
                            1927 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                        ) as Class<*>
                        method = type.getMethod(keyMethodName(0, 0, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-876616931] = method
                    }
                    (method as Method).invoke(null, decoded[index].code, keyShiftSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache[1478894]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (View.resolveSize(0, 0) + 20017).toChar(),
                            37 - TextUtils.indexOf("", ""),
                            668 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        method = type.getMethod(keyMethodName(0, 0x39, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1478894] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[1478894]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (signOf(ViewConfiguration.getScrollFriction()) + 20016).toChar(),
                                36 - Process.getGidForName(""),
                                signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 667
                            ) as Class<*>
                            method = type.getMethod(keyMethodName(0, 0x39, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1478894] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
