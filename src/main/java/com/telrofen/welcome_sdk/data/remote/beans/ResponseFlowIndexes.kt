package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.KeyDecodeState
import com.telrofen.welcome_sdk.ReflectionCache

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException

class ResponseFlowIndexes(flowIndexes: List<FlowIndexItem>) {
    private val items: List<FlowIndexItem> = flowIndexes

    @Suppress("UNCHECKED_CAST")
    val flowIndexes: List<FlowIndexItem>
        get() = readFlowIndexes(arrayOf<Any?>(this), -295890735, 295890735, System.identityHashCode(this)) as List<FlowIndexItem>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 109) % 128
            return true
        }
        if (other !is ResponseFlowIndexes) {
            val next = stateB + 21
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val indexes = other
        if (items != indexes.items) {
            stateA = (stateB + 27) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val next = stateB + 25
        stateA = next % 128
        if (next % 2 != 0) {
            items.hashCode()
            throw NullPointerException()
        }
        return items.hashCode()
    }

    override fun toString(): String {
        val flowIndexes = items
        val builder = StringBuilder(49)
        val prefixStep = 212895529 - ImageFormat.getBitsPerPixel(0)
        val prefixSeedIndex = Color.argb(0, 0, 0, 0) - 2
        val prefixMask = (android.os.Process.getGidForName("") + 1).toByte()
        val prefixShift = (-121 - TextUtils.lastIndexOf("", '0', 0)).toShort()
        val prefixStart = 719233648 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decodeText(prefixStep, prefixSeedIndex, prefixMask, prefixShift, prefixStart, prefix)
        val builderWithItems = builder.append((prefix[0] as String).intern()).append(flowIndexes)
        val suffixStep = 212895489 - View.MeasureSpec.getMode(0)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixSeedIndex = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 1
        val suffixMask = Color.alpha(0).toByte()
        val suffixShift = (TextUtils.getOffsetBefore("", 0) + 38).toShort()
        val suffixStart = KeyEvent.keyCodeFromString("") + 719233680
        val suffix = arrayOfNulls<Any>(1)
        decodeText(suffixStep, suffixSeedIndex, suffixMask, suffixShift, suffixStart, suffix)
        val result = builderWithItems.append((suffix[0] as String).intern()).toString()
        val next = stateA + 89
        stateB = next % 128
        if (next % 2 == 0) {
            51 / 0
        }
        return result
    }

    companion object Companion {
        private var rawBytes: ByteArray? = byteArrayOf()
        private val offsetSeed: Int = 167
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var xorSeed: Int = -311132092
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var overlaySeed: Int = 945151445
        private var cipherSeed: Int = -887446276
        private val encodedShorts: ShortArray? = null

        private var keyRawBytes: ByteArray? = byteArrayOf()
        private var keyPhaseA: Int = 0
        private var keyPhaseB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var keyLong: Long = -3753746840286934750L

        init {
            stateA = (stateB + 17) % 128
        }

        // Rebuilds an obfuscated text through helper methods loaded by reflection.
        private fun decodeText(step: Int, seedIndex: Int, mask: Byte, shift: Short, start: Int, output: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = overlaySeed
            var length = try {
                val cache = ReflectionCache.methods
                var method = cache[-2051325735]
                if (method == null) {
                    val type = ReflectionCache.loadClass((44453 - View.resolveSize(0, 0)).toChar(),
                            56 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            2263 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-2051325735] = method
                }
                (method as Method).invoke(null, seedIndex, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    phaseA = (phaseB + 67) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        phaseB = (phaseA + 117) % 128
                        val value = bytes[i]
                        val converted = try {
                            val cache = ReflectionCache.methods
                            var method = cache[737625607]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(((ViewConfiguration.getPressedStateDuration() shr 16) + 62199).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 29,
                                        TextUtils.indexOf("", "", 0, 0) + 1863) as Class<*>
                                val first = (offsetSeed and 0x1d).toByte()
                                val second = (first - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[737625607] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = converted
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    phaseB = (phaseA + 43) % 128
                    val source = encodedBytes
                    val offset = xorSeed
                    val index = try {
                        val cache = ReflectionCache.methods
                        var method = cache[-2051325735]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass((TextUtils.indexOf("", '0') + 44454).toChar(),
                                    56 - KeyEvent.normalizeMetaState(0),
                                    2264 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[-2051325735] = method
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor 0x1711824a3855ddd4L).toInt().toByte()
                            + (overlaySeed.toLong() xor 0x1711824a3855ddd4L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (xorSeed.toLong() xor 0x1711824a3855ddd4L).toInt()].toLong()
                            xor 0x1711824a3855ddd4L).toInt().toShort()
                            + (overlaySeed.toLong() xor 0x1711824a3855ddd4L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val next = phaseB + 93
                phaseA = next % 128
                val base: Int
                val extra: Int
                if (next % 2 != 0) {
                    base = start % length / 3 - (xorSeed * 1662252992760765908L).toInt()
                    extra = if (flag != 1) 0 else 1
                } else {
                    base = start + length - 2 + (xorSeed.toLong() xor 0x1711824a3855ddd4L).toInt()
                    extra = if (flag == 0) 0 else 1
                }
                state.index = base + extra
                val stepKey = cipherSeed
                val result = try {
                    val cache = ReflectionCache.methods
                    var method = cache[1348307562]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 52,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1026) as Class<*>
                        val first = (offsetSeed and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        cache[1348307562] = method
                    }
                    (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    phaseA = (phaseB + 75) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x1711824a3855ddd4L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x1711824a3855ddd4L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x1711824a3855ddd4L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        phaseB = (phaseA + 113) % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            output[0] = builder.toString()
        }

        // Builds the name of a reflected helper method from the seed bytes.
        private fun decodeName(seed: Short, count: Int, offset: Short, output: Array<Any?>) {
            var position = 3 - offset * 2
            val bytes = rawBytes
            var value = seed + 68
            val size = 1 - count * 3
            val result = ByteArray(size)
            if (bytes == null) {
                value += -size
            }
            var index = 0
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![position]
                index = next
            }
        }

        // Decodes an obfuscated key through helper methods loaded by reflection.
        private fun decodeChars(input: String, key: Int, output: Array<Any?>) {
            val chars = input.toCharArray()
            val local = KeyDecodeState()
            local.key = key
            val length = chars.size
            val longs = LongArray(length)
            local.index = 0
            while (true) {
                val index = local.index
                if (index >= chars.size) {
                    break
                }
                keyPhaseA = (keyPhaseB + 101) % 128
                val c = chars[index]
                val cache = ReflectionCache.methods
                val value = try {
                    var method = cache[480026441]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.indexOf("", '0', 0) + 43,
                                984 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[480026441] = method
                    }
                    (method as Method).invoke(null, c.code, local, local) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = value xor (keyLong xor 0x41ddf13b7df3c3f3L)
                try {
                    var method = cache[-1938132290]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 30,
                                TextUtils.indexOf("", '0', 0) + 1999) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1938132290] = method
                    }
                    (method as Method).invoke(null, local, local)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            local.index = 0
            while (true) {
                val index = local.index
                if (index >= chars.size) {
                    output[0] = String(result)
                    return
                }
                keyPhaseB = (keyPhaseA + 39) % 128
                result[index] = longs[index].toInt().toChar()
                try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1938132290]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                29 - TextUtils.indexOf("", '0', 0),
                                1998 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1938132290] = method
                    }
                    (method as Method).invoke(null, local, local)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds the name of a reflected key helper method from the seed bytes.
        private fun decodeBytes(count: Int, seed: Byte, offset: Byte, output: Array<Any?>) {
            var value = 67 - seed
            val bytes = keyRawBytes
            var position = offset * 3 + 4
            val scaled = count * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            if (bytes == null) {
                value = -value + last
                position++
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -bytes!![position] + value
                position++
            }
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(responseBody: ResponseBody): ResponseFlowIndexes {
            stateB = (stateA + 101) % 128
            val indexes = parseBody(responseBody)
            stateA = (stateB + 75) % 128
            return indexes
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseBody(responseBody: ResponseBody): ResponseFlowIndexes {
            val json = JSONArray(responseBody.string())
            val list = ArrayList<FlowIndexItem>()
            val length = json.length()
            for (i in 0 until length) {
                val obj = json.optJSONObject(i)
                val firstKey = arrayOfNulls<Any>(1)
                decodeChars("", TextUtils.indexOf("", "", 0, 0) + 22541, firstKey)
                val firstField = obj.optString((firstKey[0] as String).intern())
                val secondKey = arrayOfNulls<Any>(1)
                decodeChars("", 17327 - TextUtils.getTrimmedLength(""), secondKey)
                val secondField = obj.optString((secondKey[0] as String).intern())
                list.add(FlowIndexItem(firstField, secondField))
            }
            val indexes = ResponseFlowIndexes(list)
            stateC = (stateD + 53) % 128
            return indexes
        }

        @JvmStatic
        fun readFlowIndexes(args: Array<Any?>, key: Int, mask: Int, identity: Int): Any {
            val indexes = args[0] as ResponseFlowIndexes
            val state = stateA
            stateB = (state + 9) % 128
            val list = indexes.items
            stateB = (state + 39) % 128
            return list
        }
    }
}
