package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.StringDecodeState
import java.lang.reflect.Method

// Thrown when permissions are denied.
@Keep
open class PermissionsDeniedException(message: String = defaultMessage()) :
    VideoSelfieException(message) {
    companion object {
        private const val XOR_KEY = 0x1711824a3855ddd4L

        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        private var keyOffset = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var indexKey = 0
        private var valueKey = 0
        private var counterA = 0
        private var counterB = 0
        private var stateA = 0
        private var stateB = 0

        init {
            initNameTable()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            initKeys()
            stateA = (stateB + 67) % 128
        }

        private fun defaultMessage(): String {
            val start = View.MeasureSpec.makeMeasureSpec(0, 0) - 2035962159
            val addend = View.combineMeasuredStates(0, 0).toShort()
            val lengthSeed = 31 - Color.blue(0)
            val mask = Color.blue(0).toByte()
            val prefixSeed = 792957046 - TextUtils.indexOf("", '0')
            val out = arrayOfNulls<Any>(1)
            decodeMessage(start, addend, lengthSeed, mask, prefixSeed, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeMessage(
            start: Int,
            addend: Short,
            lengthSeed: Int,
            mask: Byte,
            prefixSeed: Int,
            out: Array<Any?>
        ) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            val lengthKey = valueKey
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                val cache = ReflectionRegistry.methodCache
                var method = cache[-2051325735]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionRegistry.loadClass(
                        (44454 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 56,
                        Color.argb(0, 0, 0, 0) + 2263
                    ) as Class<*>
                    val first = nameTable!![1]
                    val next = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(next.toShort(), next.toShort(), first.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    cache[-2051325735] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable = if (count == -1) 1 else 0
            if (useTable != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        counterB = (counterA + 31) % 128
                        val raw = bytes[i]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            val cache = ReflectionRegistry.methodCache
                            var method = cache[737625607]
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass(
                                    (62198 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    29 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    1863 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val seed: Byte = 5
                                val second = nameTable!![1]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), (seed - 5).toByte().toShort(), second.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.java)
                                cache[737625607] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val currentIndexKey = indexKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentIndexKey
                        args[0] = start
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[-2051325735]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (44501 - AndroidCharacter.getMirror('0').code).toChar(),
                                55 - TextUtils.indexOf("", '0', 0),
                                2262 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val first = nameTable!![1]
                            val next = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(next.toShort(), next.toShort(), first.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            cache[-2051325735] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (valueKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (valueKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                var step = (counterA + 1) % 128
                counterB = step
                val startIndex = start + count - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (useTable != 0) {
                    step += 25
                    counterA = step % 128
                    extra = if (step % 2 == 0) 1 else 0
                } else {
                    extra = 0
                }
                state.index = startIndex + extra
                val offset = keyOffset
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = offset
                    args[1] = prefixSeed
                    args[0] = state
                    val cache = ReflectionRegistry.methodCache
                    var method = cache[1348307562]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 52,
                            TextUtils.indexOf("", '0', 0) + 1027
                        ) as Class<*>
                        val first = nameTable!![1]
                        val negated = (-first).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(negated.toShort(), (negated - 1).toByte().toShort(), first.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        cache[1348307562] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    counterA = (counterB + 61) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.counter = 1
                while (state.counter < count) {
                    if (useBytes != 0) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        internal fun initKeys() {
            indexKey = 1091538171
            byteTable = byteArrayOf()
            valueKey = 945151446
            keyOffset = -387337718
        }

        // Builds a reflective method name from nameTable into out[0].
        private fun decodeName(seed: Short, length: Short, offset: Int, out: Array<Any?>) {
            val table = nameTable
            var value = seed + 68
            var index = offset + 4
            val scaled = length * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
            }
        }

        internal fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 204
        }
    }
}
