package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.MethodRegistry
import com.telrofen.welcome_sdk.StringDecoderState
import java.lang.reflect.Method
import org.json.JSONArray
import timber.log.Timber

data class CountryIso2(
    val code: String,
    val name: String,
    val flag: String,
    val phonePrefix: String
) {
    companion object {
        private const val XOR_KEY = 0x1711824a3855ddd4L
        private const val OFFSET_KEY = 1306059284
        private const val LENGTH_KEY = 945151397
        private const val CHAR_KEY = -2009312046
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()

        fun fromJsonArray(array: JSONArray): List<CountryIso2> {
            val list = ArrayList<CountryIso2>()
            try {
                val length = array.length()
                for (i in 0 until length) {
                    val jsonObject = array.getJSONObject(i)

                    val codeSeed = 1335261021 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val codeLengthSeed = -108 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val codeMask = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 119).toByte()
                    val codeDelta = (82 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
                    val codeOffset = View.resolveSize(0, 0) - 1972191168
                    val codeKey = arrayOfNulls<Any>(1)
                    decode(codeSeed, codeLengthSeed, codeMask, codeDelta, codeOffset, codeKey)
                    val code = jsonObject.getString((codeKey[0] as String).intern())

                    val nameSeed = 1335261032 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val nameLengthSeed = KeyEvent.getModifierMetaStateMask().toByte() - 108
                    val nameMask = (-52 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
                    val complexFloat = TypedValue.complexToFloat(0)
                    val nameDelta = ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) - 94).toShort()
                    val nameOffset = TextUtils.indexOf("", '0') - 1972191164
                    val nameKey = arrayOfNulls<Any>(1)
                    decode(nameSeed, nameLengthSeed, nameMask, nameDelta, nameOffset, nameKey)
                    val name = jsonObject.getString((nameKey[0] as String).intern())

                    val uptimeMillis = SystemClock.uptimeMillis()
                    val flagSeed = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1335261023
                    val flagLengthSeed = -109 - TextUtils.getOffsetAfter("", 0)
                    val flagMask = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 61).toByte()
                    val flagDelta = (60 - TextUtils.indexOf("", '0', 0)).toShort()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val flagOffset = -1972191161 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    val flagKey = arrayOfNulls<Any>(1)
                    decode(flagSeed, flagLengthSeed, flagMask, flagDelta, flagOffset, flagKey)
                    val flag = jsonObject.getString((flagKey[0] as String).intern())

                    val prefixSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1335261034
                    val prefixLengthSeed = -107 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val prefixMask = (-57 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
                    val prefixDelta = (TextUtils.indexOf("", '0', 0) - 97).toShort()
                    val packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0)
                    val prefixOffset = -1972191159 - (if (packedPositionAgain < 0L) -1 else if (packedPositionAgain == 0L) 0 else 1)
                    val prefixKey = arrayOfNulls<Any>(1)
                    decode(prefixSeed, prefixLengthSeed, prefixMask, prefixDelta, prefixOffset, prefixKey)
                    val phonePrefix = jsonObject.getString((prefixKey[0] as String).intern())

                    list.add(CountryIso2(code, name, flag, phonePrefix))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return list
        }

        // Looks up a reflected method in the shared cache, resolving and storing it on a miss.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = MethodRegistry.cache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decode(charSeed: Int, lengthSeed: Int, mask: Byte, delta: Short, offset: Int, out: Array<Any?>) {
            val state = StringDecoderState()
            val builder = StringBuilder()
            var length = try {
                val method = cachedMethod(-2051325735) {
                    val owner = MethodRegistry.resolveClass(
                        (44453 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 56,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2263
                    ) as Class<*>
                    val methodNameOut = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, methodNameOut)
                    owner.getMethod(methodNameOut[0] as String, Int::class.java, Int::class.java)
                }
                method.invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes = if (length == -1) 1 else 0
            if (useBytes != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = table[i]
                        decoded[i] = try {
                            val method = cachedMethod(737625607) {
                                val owner = MethodRegistry.resolveClass(
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 62199).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1863
                                ) as Class<*>
                                val methodNameOut = arrayOfNulls<Any>(1)
                                methodName(5, 0, 0, methodNameOut)
                                owner.getMethod(methodNameOut[0] as String, Int::class.java)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val raw = byteTable
                    val index = try {
                        val method = cachedMethod(-2051325735) {
                            val owner = MethodRegistry.resolveClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44453).toChar(),
                                56 - KeyEvent.normalizeMetaState(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 2263
                            ) as Class<*>
                            val methodNameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, methodNameOut)
                            owner.getMethod(methodNameOut[0] as String, Int::class.java, Int::class.java)
                        }
                        method.invoke(null, offset, OFFSET_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((raw!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = offset + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()
                val extra = if ((useBytes xor 1) != 0) 0 else 1
                state.index = start + extra
                val appended = try {
                    val method = cachedMethod(1348307562) {
                        val owner = MethodRegistry.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            52 - View.resolveSizeAndState(0, 0, 0),
                            Color.blue(0) + 1026
                        ) as Class<*>
                        val methodNameOut = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, methodNameOut)
                        owner.getMethod(
                            methodNameOut[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, charSeed, CHAR_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = if (table != null) 1 else 0
                state.counter = 1
                while (state.counter < length) {
                    if (hasTable != 0) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflected method and stores it in out[0].
        private fun methodName(seed: Short, lengthSeed: Byte, start: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            var value = seed + 68
            var index = start * 4 + 4
            val source = methodNameBytes
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + index
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                index++
                position = next
            }
        }
    }
}
