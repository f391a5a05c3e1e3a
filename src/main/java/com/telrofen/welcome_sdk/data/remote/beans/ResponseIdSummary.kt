package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseIdSummary(
    private val onlyFront: Boolean,
    addFrontResult: AddResult?,
    addBackResult: AddResult?,
    private val isPassport: Boolean
) {
    private val frontResult: AddResult? = addFrontResult
    private val backResult: AddResult? = addBackResult

    fun isOnlyFront(): Boolean {
        val i = stateB + 17
        stateA = i % 128
        val onlyFront: Boolean
        if (i % 2 != 0) {
            onlyFront = this.onlyFront
            val quotient = 20 / 0
        } else {
            onlyFront = this.onlyFront
        }
        return onlyFront
    }

    fun getBackResult(): AddResult? {
        val i = stateA + 83
        var i2 = i % 128
        stateB = i2
        if (i % 2 == 0) throw NullPointerException()
        val result = backResult
        i2 += 57
        stateA = i2 % 128
        return result
    }

    fun getFrontResult(): AddResult? {
        return readFrontResult(arrayOf<Any?>(this), -341689653, 341689653, System.identityHashCode(this)) as AddResult?
    }

    override fun hashCode(): Int {
        var onlyFrontHash = if (this.onlyFront) 1 else 0
        var passportHash = 1
        if (onlyFrontHash != 0) {
            stateB = (stateA + 93) % 128
            onlyFrontHash = 1
        }
        val first = onlyFrontHash * 31
        val frontResult = this.frontResult
        var backHash = 0
        val frontHash: Int
        if (frontResult == null) {
            stateB = (stateA + 9) % 128
            frontHash = 0
        } else {
            frontHash = frontResult.hashCode()
        }
        val second = (first + frontHash) * 31
        val backResult = this.backResult
        if (backResult == null) {
            stateA = (stateB + 27) % 128
        } else {
            backHash = backResult.hashCode()
        }
        val third = (second + backHash) * 31
        val passportFlag = if (isPassport) 1 else 0
        if (passportFlag != 0) {
            stateB = (stateA + 39) % 128
        } else {
            passportHash = passportFlag
        }
        return third + passportHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = stateA + 29
            stateB = i % 128
            return true
        }
        if (other !is ResponseIdSummary) {
            val i = stateA + 125
            stateB = i % 128
            return false
        }
        if (onlyFront != other.onlyFront) {
            val i = stateA + 27
            stateB = i % 128
            return false
        }
        if (frontResult != other.frontResult) return false
        if (backResult != other.backResult) return false
        return isPassport == other.isPassport
    }

    override fun toString(): String {
        val onlyFront = this.onlyFront
        val frontResult = this.frontResult
        val backResult = this.backResult
        val isPassport = this.isPassport
        val builder = StringBuilder(117)
        val first = arrayOfNulls<Any>(1)
        decodeText(
            false, View.getDefaultSize(0, 0) + 241, (Process.myPid() shr 22) + 11,
            27 - MotionEvent.axisFromString(""), "", first
        )
        builder.append((first[0] as String).intern()).append(onlyFront)
        val capsOffset = 233 - TextUtils.getCapsMode("", 0, 0)
        val rotation = 5 - TextUtils.indexOf("", '0', 0, 0)
        val nanos = SystemClock.elapsedRealtimeNanos()
        val second = arrayOfNulls<Any>(1)
        decodeText(
            true, capsOffset, rotation,
            18 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), "", second
        )
        builder.append((second[0] as String).intern()).append(frontResult)
        val third = arrayOfNulls<Any>(1)
        decodeText(
            false, Color.argb(0, 0, 0, 0) + 230, ((Process.getThreadPriority(0) + 20) shr 6) + 9,
            Color.rgb(0, 0, 0) + 16777232, "", third
        )
        builder.append((third[0] as String).intern()).append(backResult)
        val fourth = arrayOfNulls<Any>(1)
        decodeText(
            false, 233 - View.MeasureSpec.getSize(0), 11 - ExpandableListView.getPackedPositionGroup(0L),
            Color.argb(0, 0, 0, 0) + 13, "", fourth
        )
        builder.append((fourth[0] as String).intern()).append(isPassport)
        val fifth = arrayOfNulls<Any>(1)
        decodeText(
            true, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 181, Gravity.getAbsoluteGravity(0, 0) + 1,
            1 - ExpandableListView.getPackedPositionType(0L), "", fifth
        )
        val text = builder.append((fifth[0] as String).intern()).toString()
        val i = stateB + 95
        stateA = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return text
    }

    companion object {
        private const val MASK = 0x1711824a3855ddd4L

        private var nameData: ByteArray? = null
        private var nameSeed = 0
        private var textKey = 0
        private var textTick = 0
        private var textTock = 0
        private var stateA = 0
        private var stateB = 0

        private var shortTable: ShortArray? = null
        private var byteTick = 0
        private var byteTock = 0
        private var toggleA = 0
        private var toggleB = 0
        private var offsetKey = 0
        private var byteTable: ByteArray? = null
        private var lengthKey = 0
        private var appendKey = 0
        private var encodedData: ByteArray? = null
        private var seedValue = 0

        init {
            initNameData()
            textTick = 0
            textTock = 1
            stateA = 0
            stateB = 1
            initTextKey()
            initEncoded()
            byteTick = 0
            byteTock = 1
            toggleA = 0
            toggleB = 1
            offsetKey = 691021306
            byteTable = ByteArray(0)
            lengthKey = 945151380
            appendKey = -267525784
            val i = stateB + 41
            stateA = i % 128
            if (i % 2 != 0) throw NullPointerException()
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdSummary {
            stateA = (stateB + 65) % 128
            val summary = fromResponseBody(body)
            stateB = (stateA + 37) % 128
            return summary
        }

        fun fromResponseBody(body: ResponseBody): ResponseIdSummary {
            val json = JSONObject(body.string())
            val onlyFrontSeed = Process.getGidForName("") + 933741492
            val cpuTime = Process.getElapsedCpuTime()
            val onlyFrontLength = -54 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val onlyFrontMask = ((ViewConfiguration.getTapTimeout() shr 16) - 57).toByte()
            val onlyFrontShift = KeyEvent.normalizeMetaState(0).toShort()
            val onlyFrontStart = (Process.myTid() shr 22) - 291895342
            val onlyFrontKey = arrayOfNulls<Any>(1)
            decodeString(onlyFrontSeed, onlyFrontLength, onlyFrontMask, onlyFrontShift, onlyFrontStart, onlyFrontKey)
            val onlyFront = json.optBoolean((onlyFrontKey[0] as String).intern())

            val frontKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 933741477,
                TextUtils.indexOf("", "", 0, 0) - 50,
                (KeyEvent.normalizeMetaState(0) + 119).toByte(),
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                -291895335 - TextUtils.lastIndexOf("", '0', 0),
                frontKey
            )
            val frontResult = AddResult.fromJson(json.getJSONObject((frontKey[0] as String).intern()))

            val backKey = arrayOfNulls<Any>(1)
            decodeString(
                933741477 - KeyEvent.getDeadChar(0, 0),
                -51 - TextUtils.getCapsMode("", 0, 0),
                (-101 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                KeyEvent.normalizeMetaState(0).toShort(),
                TextUtils.lastIndexOf("", '0', 0, 0) - 291895320,
                backKey
            )
            val backResult = AddResult.fromJson(json.optJSONObject((backKey[0] as String).intern()))

            val passportKey = arrayOfNulls<Any>(1)
            decodeString(
                933741485 - ExpandableListView.getPackedPositionGroup(0L),
                -55 - MotionEvent.axisFromString(""),
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 121).toByte(),
                Drawable.resolveOpacity(0, 0).toShort(),
                ImageFormat.getBitsPerPixel(0) - 291895308,
                passportKey
            )
            val isPassport = json.optBoolean((passportKey[0] as String).intern())

            val summary = ResponseIdSummary(onlyFront, frontResult, backResult, isPassport)
            val i = toggleB + 125
            toggleA = i % 128
            if (i % 2 != 0) throw NullPointerException()
            return summary
        }

        @JvmStatic
        fun readFrontResult(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            return readFrontResult(args)
        }

        private fun readFrontResult(args: Array<Any?>): Any? {
            val summary = args[0] as ResponseIdSummary
            var counter = stateA
            val i = counter + 87
            stateB = i % 128
            val parity = i % 2
            val result = summary.frontResult
            if (parity == 0) throw NullPointerException()
            counter += 59
            stateB = counter % 128
            return result
        }

        private fun initNameData() {
            nameData = ByteArray(0)
            nameSeed = 76
        }

        private fun initTextKey() {
            textKey = 24995487
        }

        private fun initEncoded() {
            encodedData = ByteArray(0)
            seedValue = 88
        }

        // Same result as the String(bytes, 0) constructor: each byte becomes one char below 256.
        private fun latin1String(bytes: ByteArray): String {
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an encoded text with reflectively loaded helpers, then rotates and optionally reverses it.
        private fun decodeText(
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            length: Int,
            source: String?,
            out: Array<Any?>
        ) {
            val chars: CharArray?
            if (source != null) {
                textTick = (textTock + 3) % 128
                chars = source.toCharArray()
            } else {
                chars = null
            }
            val state = PermissionOpenSettingsScreenKt()
            var result = CharArray(length)
            state.index = 0
            textTock = (textTick + 41) % 128
            while (state.index < length) {
                val position = state.index
                state.current = chars!![position]
                result[position] = (offset + state.current.code).toChar()
                val c = result[position]
                val key = textKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    val cache = ReflectionCache.methods
                    var method = cache.get(-876616931)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            41 - TextUtils.lastIndexOf("", '0', 0),
                            1926 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, names)
                        method = type.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-876616931, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methods
                    var method = cache.get(1478894)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            (20017 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            TextUtils.indexOf("", '0') + 38,
                            (ViewConfiguration.getTapTimeout() shr 16) + 668
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache.put(1478894, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                textTick = (textTock + 121) % 128
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val shift = state.rotation
                System.arraycopy(copy, 0, result, length - shift, shift)
                val rest = state.rotation
                System.arraycopy(copy, rest, result, 0, length - rest)
            }
            if (reverse) {
                val i = textTock + 117
                textTick = i % 128
                val reversed = if (i % 2 != 0) CharArray(length) else CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methods
                        var method = cache.get(1478894)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (AndroidCharacter.getMirror('0').code + 19969).toChar(),
                                (Process.myPid() shr 22) + 37,
                                668 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1478894, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            val text = String(result)
            textTock = (textTick + 1) % 128
            out[0] = text
        }

        private fun decodeMethodName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
            var position = second * 4 + 4
            val doubled = first * 2
            var value = third * 57 + 65
            val data = nameData
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (data == null) {
                value = position + last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                value += data!![position]
                position++
            }
        }

        // Decodes an encoded string from the byte or short table, resolving its length and start reflectively.
        private fun decodeString(
            appendSeed: Int,
            lengthSeed: Int,
            mask: Byte,
            shift: Short,
            start: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                val cache = ReflectionCache.methods
                var method = cache.get(-2051325735)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (44453 - Color.alpha(0)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 56,
                        2263 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 0, names)
                    method = type.getMethod(
                        names[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache.put(-2051325735, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val marker: Int
            if (length == -1) {
                byteTock = (byteTick + 11) % 128
                marker = 1
            } else {
                marker = 0
            }
            if ((marker xor 1) == 0) {
                byteTick = (byteTock + 71) % 128
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val bytes = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.methods
                            var method = cache.get(737625607)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (62199 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 1863
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeChunk(5, 0, 0, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                cache.put(737625607, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[index] = decoded
                    }
                    table = bytes
                }
                if (table != null) {
                    val source = byteTable
                    val offset = offsetKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        val cache = ReflectionCache.methods
                        var method = cache.get(-2051325735)
                        if (method == null) {
                            val c = (44453 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val nameLength = Drawable.resolveOpacity(0, 0) + 56
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                c, nameLength,
                                2263 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeChunk(0, 0, 0, names)
                            method = type.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-2051325735, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    byteTick = (byteTock + 95) % 128
                }
            }
            if (length > 0) {
                state.position = start + length - 2 + (offsetKey.toLong() xor MASK).toInt() + marker
                val key2 = appendKey
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key2
                    args[1] = appendSeed
                    args[0] = state
                    val cache = ReflectionCache.methods
                    var method = cache.get(1348307562)
                    if (method == null) {
                        val c = TextUtils.getCapsMode("", 0, 0).toChar()
                        val nameLength = 52 - (KeyEvent.getMaxKeyCode() shr 16)
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            c, nameLength,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1025
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeChunk(1, 0, 0, names)
                        val types = arrayOfNulls<Class<*>>(4)
                        types[0] = Any::class.java
                        types[1] = Int::class.javaPrimitiveType
                        types[2] = Int::class.javaPrimitiveType
                        types[3] = Any::class.java
                        method = type.getMethod(names[0] as String, *types)
                        cache.put(1348307562, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        bytes[index] = (table[index].toLong() xor MASK).toInt().toByte()
                        index++
                        byteTick = (byteTock + 19) % 128
                    }
                    table = bytes
                }
                val useBytes: Int
                if (table != null) {
                    byteTock = (byteTick + 35) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                while (state.count < length) {
                    if ((useBytes xor 1) != 0) {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        private fun decodeChunk(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            var value = first + 68
            var position = 4 - second * 3
            val data = encodedData
            val last = third * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                value = -value + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                val delta = data!![position]
                index++
                value = -delta + value
                position++
            }
        }
    }
}
